/*
 * Gives typed access to the sys_practice_rcv_item_normol layout: its root ConstraintLayout, a
 * LinearLayout container and three TextViews. Inflation goes through inflate, which hands the new
 * root to bind. bind finds the four children in a fixed order and builds the object only when all
 * are present; otherwise it throws. Every field is final and set once in the constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class SysPracticeRcvItemNormolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvItemPosition;

  private SysPracticeRcvItemNormolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvChinese, @NonNull TextView tvEnglish,
      @NonNull TextView tvItemPosition) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvItemPosition = tvItemPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysPracticeRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysPracticeRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. inflate is told not to attach so that
    // it returns the root itself, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.sys_practice_rcv_item_normol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysPracticeRcvItemNormolBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order rl_content, tv_chinese, tv_english, tv_item_position. If both
    // tv_english and tv_item_position were missing, only tv_english would be reported, because the
    // first null ends the block.
    missingId: {
      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new SysPracticeRcvItemNormolBinding((ConstraintLayout) rootView, rlContent, tvChinese,
          tvEnglish, tvItemPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

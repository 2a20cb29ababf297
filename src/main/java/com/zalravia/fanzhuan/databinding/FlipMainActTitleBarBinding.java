/*
 * Binds the main activity title bar layout: a right-side image, a dot text, a message text and a
 * title held in a CustomFontTextView. bind resolves the four views in declaration order and throws
 * on the first absent one; the inflate overloads create the tree and delegate to bind, optionally
 * adding the root to a parent first.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipMainActTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final AppCompatTextView tvTopbarDot;

  @NonNull
  public final AppCompatTextView tvTopbarMessage;

  /**
   * Typed as CustomFontTextView, so the local in bind is assigned with that type; if the layout
   * declared a different class under this id, the assignment fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  private FlipMainActTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTopbarRight, @NonNull AppCompatTextView tvTopbarDot,
      @NonNull AppCompatTextView tvTopbarMessage, @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarRight = ivTopbarRight;
    this.tvTopbarDot = tvTopbarDot;
    this.tvTopbarMessage = tvTopbarMessage;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipMainActTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipMainActTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.flip_main_act_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipMainActTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_topbar_right;
      AppCompatImageView ivTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_dot;
      AppCompatTextView tvTopbarDot = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarDot == null) {
        break missingId;
      }

      id = R.id.tv_topbar_message;
      AppCompatTextView tvTopbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarMessage == null) {
        break missingId;
      }

      // Last lookup: if the three earlier views exist but this one does not, id equals
      // R.id.tv_topbar_title when the block is left.
      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // All four locals are non-null here, matching the @NonNull fields they are stored in.
      return new FlipMainActTitleBarBinding((LinearLayout) rootView, ivTopbarRight, tvTopbarDot,
          tvTopbarMessage, tvTopbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

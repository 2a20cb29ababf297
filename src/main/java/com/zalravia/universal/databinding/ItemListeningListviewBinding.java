/*
 * Wraps the item_listening_listview layout: a RelativeLayout root holding two RelativeLayout
 * containers, four TextViews and one CustomFontTextView, all exposed as final fields. inflate
 * inflates the layout and passes it to bind, or callers pass an inflated view to bind directly.
 * bind looks up the seven required ids in order and returns an object with every field filled, or
 * throws a NullPointerException naming the first absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ItemListeningListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final CustomFontTextView tvEnglish;

  private ItemListeningListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlNote, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvAddNote, @NonNull TextView tvChinese,
      @NonNull CustomFontTextView tvEnglish) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlNote = rlNote;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAddNote = tvAddNote;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListeningListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has only the layout parameters it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListeningListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the inflater always returns the item root and
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_listening_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListeningListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves the failed id in place. If
    // tv_add_note is missing, four lookups succeed, id stays at R.id.tv_add_note, and that name is
    // reported.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      // The ids tv and tv_1 bind to the fields tv and tv1.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      // The view under tv_english must be a CustomFontTextView; a plain TextView there throws
      // ClassCastException on assignment instead of breaking to the missing-view message.
      id = R.id.tv_english;
      CustomFontTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast also requires the root to be a
      // RelativeLayout.
      return new ItemListeningListviewBinding((RelativeLayout) rootView, rlContent, rlNote, tv, tv1,
          tvAddNote, tvChinese, tvEnglish);
    }
    // The id is rendered as its package:type/entry name so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item_category_listview_item layout, whose LinearLayout root
 * contains three RelativeLayout slots and three TextViews, numbered 1 to 3. inflate builds the
 * layout and passes its root to bind. bind resolves all six children by id in a fixed order. It
 * returns the immutable holder only when every one is found, and otherwise throws naming the first
 * absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCategoryListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlText1;

  @NonNull
  public final RelativeLayout rlText2;

  @NonNull
  public final RelativeLayout rlText3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private ItemCategoryListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlText1, @NonNull RelativeLayout rlText2,
      @NonNull RelativeLayout rlText3, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.rlText1 = rlText1;
    this.rlText2 = rlText2;
    this.rlText3 = rlText3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, keeping the root detached. It then attaches
   * the root by hand when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemCategoryListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three RelativeLayouts rl_text_1 to rl_text_3 before the three TextViews tv_text_1
   * to tv_text_3. Each id is written to id before its lookup, so the break path reports exactly
   * the view that failed. The root must be a LinearLayout for the cast to succeed.
   */
  @NonNull
  public static ItemCategoryListviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_text_1;
      RelativeLayout rlText1 = ViewBindings.findChildViewById(rootView, id);
      if (rlText1 == null) {
        break missingId;
      }

      id = R.id.rl_text_2;
      RelativeLayout rlText2 = ViewBindings.findChildViewById(rootView, id);
      if (rlText2 == null) {
        break missingId;
      }

      id = R.id.rl_text_3;
      RelativeLayout rlText3 = ViewBindings.findChildViewById(rootView, id);
      if (rlText3 == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      return new ItemCategoryListviewItemBinding((LinearLayout) rootView, rlText1, rlText2, rlText3,
          tvText1, tvText2, tvText3);
    }
    // For example, if rl_text_2 and tv_text_1 are both absent, the second lookup breaks first, so
    // the message ends with id/rl_text_2 and the TextViews are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

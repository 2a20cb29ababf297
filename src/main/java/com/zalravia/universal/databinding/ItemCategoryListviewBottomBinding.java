/*
 * Wraps the item_category_listview_bottom layout, whose LinearLayout root holds one required
 * RelativeLayout. inflate builds the layout and passes it to bind, which finds that single child
 * or throws naming its id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCategoryListviewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  private ItemCategoryListviewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes layout params from parent without attaching, then attaches explicitly on request. A null
   * parent with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static ItemCategoryListviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_listview_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only rl_title to find, id is always R.id.rl_title when the exception is thrown. The root
   * must be a LinearLayout.
   */
  @NonNull
  public static ItemCategoryListviewBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ItemCategoryListviewBottomBinding((LinearLayout) rootView, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the slide_view_merge layout, which has no root of its own and is inflated straight into a
 * parent the caller supplies. inflate adds the layout's views to parent and then runs bind on
 * parent. The parent therefore becomes the binding's root, and holder and view_content are looked
 * up beneath it. A missing id ends in a NullPointerException naming the first one not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * This type represents the root view of the <code>slide_view_merge</code>
 * resource layout file, which is merged into its parent.
 */
public final class SlideViewMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout viewContent;

  private SlideViewMergeBinding(@NonNull View rootView, @NonNull RelativeLayout holder,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.holder = holder;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent or with an attach flag, because the layout's views can
   * only exist inside an existing parent.
   */
  @NonNull
  public static SlideViewMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent directly, so no addView call
    // follows.
    inflater.inflate(R.layout.slide_view_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static SlideViewMergeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new SlideViewMergeBinding(rootView, holder, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_course_list layout, rooted in a RelativeLayout, to its ImageView imgv, a
 * LinearLayout and two TextViews. Inflation always ends in bind, which fetches the four children
 * by id in a fixed order. It returns a binding only when all of them exist; otherwise it throws
 * rather than returning a partial binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private ItemCourseListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgv,
      @NonNull LinearLayout llTotal, @NonNull TextView tvStudy, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.imgv = imgv;
    this.llTotal = llTotal;
    this.tvStudy = tvStudy;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams until some ViewGroup adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, then added to the parent by hand
    // if asked; the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups stop at the first absent id: a missing ll_total leaves id at R.id.ll_total and skips
    // tv_study and tv_subtitle.
    missingId: {
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a RelativeLayout.
      return new ItemCourseListBinding((RelativeLayout) rootView, imgv, llTotal, tvStudy,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_course_unit layout: a RelativeLayout root holding the imgv ImageView and five
 * TextViews, tvNext, tvNumStar, tvNumTotal, tvStar and tvTitle. bind looks up the six children one
 * by one and builds the binding only after every lookup succeeds. inflate wraps layout inflation
 * and optional attaching around that call.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCourseUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumStar;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies all seven views, so no field is null once an instance exists.
   */
  private ItemCourseUnitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgv,
      @NonNull TextView tvNext, @NonNull TextView tvNumStar, @NonNull TextView tvNumTotal,
      @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgv = imgv;
    this.tvNext = tvNext;
    this.tvNumStar = tvNumStar;
    this.tvNumTotal = tvNumTotal;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; if attachToParent is true the view is added
    // after inflation, and a null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_course_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseUnitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at a break id still names the failing view;
    // with imgv and tv_next present but tv_num_star absent, the message names tv_num_star and the
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num_star;
      TextView tvNumStar = ViewBindings.findChildViewById(rootView, id);
      if (tvNumStar == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseUnitBinding((RelativeLayout) rootView, imgv, tvNext, tvNumStar,
          tvNumTotal, tvStar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text is the fixed prefix followed by
    // the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_act_bbc_main layout, whose root is a LinearLayout, to seven required child
 * views: an image, two LinearLayouts, a RecyclerView and three TextViews. Each inflate overload
 * creates the tree from that layout and passes the root to bind. bind resolves the children by id
 * in declaration order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds no other state, and getRoot
 * hands back the stored root.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * Fields are final and non-null, so code holding a binding can use any view without null checks.
 */
public final class HeaderActBbcMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCourseTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyHeadBbc;

  @NonNull
  public final TextView tvHeadNum;

  @NonNull
  public final TextView tvHeadSubtitle;

  @NonNull
  public final TextView tvHeadTitle;

  /**
   * Private, with the argument order matching the fields. bind is the only caller, and it supplies
   * each view only after a non-null check.
   */
  private HeaderActBbcMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llCourseTop, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyHeadBbc, @NonNull TextView tvHeadNum,
      @NonNull TextView tvHeadSubtitle, @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llCourseTop = llCourseTop;
    this.llTop = llTop;
    this.recyHeadBbc = recyHeadBbc;
    this.tvHeadNum = tvHeadNum;
    this.tvHeadSubtitle = tvHeadSubtitle;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderActBbcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActBbcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params. The manual addView
    // below attaches the view, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_act_bbc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderActBbcMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Because each failing lookup breaks out at once, id holds the first missing view: if iv_top
    // and tv_head_title are both absent, iv_top is reported.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_course_top;
      LinearLayout llCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recy_head_bbc;
      RecyclerView recyHeadBbc = ViewBindings.findChildViewById(rootView, id);
      if (recyHeadBbc == null) {
        break missingId;
      }

      id = R.id.tv_head_num;
      TextView tvHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadNum == null) {
        break missingId;
      }

      id = R.id.tv_head_subtitle;
      TextView tvHeadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root has
      // another type.
      return new HeaderActBbcMainBinding((LinearLayout) rootView, ivTop, llCourseTop, llTop,
          recyHeadBbc, tvHeadNum, tvHeadSubtitle, tvHeadTitle);
    }
    // Uses the resource name instead of the raw integer id so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

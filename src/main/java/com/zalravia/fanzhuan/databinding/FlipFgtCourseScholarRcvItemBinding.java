/*
 * Binds one list-item layout, flip_fgt_course_scholar_rcv_item, to typed fields for a
 * ConstraintLayout root. The children are a content container, a QMUI rounded image view, a QMUI
 * linear layout, a plain description text view and a CustomFontTextView title. inflate builds the
 * tree and calls bind. bind resolves each child, then passes them to the private constructor.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

/**
 * The types come from three sources: platform and AndroidX views, the QMUI library, and the
 * project's own common widget module. The layout must use those exact classes for each ID.
 */
public final class FlipFgtCourseScholarRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomFontTextView tvTitle;

  private FlipFgtCourseScholarRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull QMUIRadiusImageView ivCover,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvDesc,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipFgtCourseScholarRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for trees not yet placed anywhere. In a RecyclerView adapter, the
    // three-argument form with the RecyclerView as parent and false lets the item get the correct
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipFgtCourseScholarRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flip_fgt_course_scholar_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipFgtCourseScholarRcvItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported in the exception.
    int id;
    // Lookups go cl_content, iv_cover, qmui_ll_bg, tv_desc, tv_title, and the first one that
    // returns null leaves the block with id set to that view's ID. For example, if iv_cover is
    // missing, the message names iv_cover and the last three are never looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. A root of another type fails this cast even
      // when all five children exist.
      return new FlipFgtCourseScholarRcvItemBinding((ConstraintLayout) rootView, clContent, ivCover,
          qmuiLlBg, tvDesc, tvTitle);
    }
    // The integer ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of flip_activity_sys_question_list to typed final fields, and both inflate
 * overloads end in bind. bind resolves seven children in declaration order and builds the binding
 * only when every lookup succeeds, so each field of an instance is non-null. Unlike
 * FlipActivitySysQuestionInfoBinding, topbar here is a plain LinearLayout rather than a nested
 * binding. The title and back views are therefore looked up directly from the root.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActivitySysQuestionListBinding implements ViewBinding {
  /**
   * Outermost view returned by getRoot. bind casts the passed root to LinearLayout only after all
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGoAnwser;

  @NonNull
  public final ConstraintLayout clTopbarBg;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  /**
   * A plain LinearLayout, not a nested binding, so nothing further is bound through it.
   */
  @NonNull
  public final LinearLayout topbar;

  /**
   * A custom text view from the common widget module. The layout must declare this class or a
   * subclass under tv_topbar_title, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  /**
   * Private constructor; bind is the only caller and passes only references it has checked for
   * null.
   */
  private FlipActivitySysQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGoAnwser, @NonNull ConstraintLayout clTopbarBg,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull LinearLayout topbar,
      @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.btnGoAnwser = btnGoAnwser;
    this.clTopbarBg = clTopbarBg;
    this.ivTopbarBack = ivTopbarBack;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.topbar = topbar;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivitySysQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivitySysQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the root view itself is returned.
    // Attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.flip_activity_sys_question_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivitySysQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw below, and later ids are never searched.
    missingId: {
      id = R.id.btn_go_anwser;
      AppCompatButton btnGoAnwser = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAnwser == null) {
        break missingId;
      }

      id = R.id.cl_topbar_bg;
      ConstraintLayout clTopbarBg = ViewBindings.findChildViewById(rootView, id);
      if (clTopbarBg == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // Runs only after all seven children were found. The root cast here requires a LinearLayout
      // root.
      return new FlipActivitySysQuestionListBinding((LinearLayout) rootView, btnGoAnwser,
          clTopbarBg, ivTopbarBack, rcvList, splRefresh, topbar, tvTopbarTitle);
    }
    // Example: if btn_go_anwser and cl_topbar_bg are found but iv_topbar_back is missing, id holds
    // R.id.iv_topbar_back. The message names that resource as package:id/iv_topbar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

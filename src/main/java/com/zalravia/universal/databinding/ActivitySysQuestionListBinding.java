/*
 * Gives typed access to the views of the activity_sys_question_list layout: a LinearLayout root
 * plus seven required children, including a top bar with back icon and custom-font title, a
 * swipe-refresh layout, a RecyclerView and a button. The inflate overloads create the tree and
 * pass it to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first id not found.
 */
package com.zalravia.universal.databinding;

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
import com.zalravia.universal.R;

public final class ActivitySysQuestionListBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivitySysQuestionListBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySysQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here; adding it to the parent
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_sys_question_list, parent, false);
    // Calling with true and a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysQuestionListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // If btn_go_anwser is missing, the very first check breaks out with id still set to
    // R.id.btn_go_anwser. The message then names that id and no later lookup runs.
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
      // CustomFontTextView is requested here, so the view under this id must be of that class for
      // the assignment to succeed.
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top-level element is one; otherwise a
      // ClassCastException follows even after all seven lookups succeed.
      return new ActivitySysQuestionListBinding((LinearLayout) rootView, btnGoAnwser, clTopbarBg,
          ivTopbarBack, rcvList, splRefresh, topbar, tvTopbarTitle);
    }
    // On any missing view, id holds that view's id here, and getResourceName gives its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_mine_subscribe layout. The inflate overloads
 * inflate it without attaching and add the root to the parent themselves when asked. bind then
 * looks up each required child by ID and builds the binding through the private constructor. Any
 * lookup that returns null aborts construction with an exception naming that ID. The layout's root
 * must be a LinearLayout, because bind casts it and getRoot returns it.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityMineSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final LinearLayout llEditDo;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * The androidx SwipeRefreshLayout, so its refresh listener and setRefreshing calls follow that
   * library's API.
   */
  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTopbarTitle;

  /**
   * Callable only from bind, after every argument has been checked non-null. Several neighbouring
   * parameters share a type (four TextViews, two ConstraintLayouts), so swapping two of them would
   * still compile.
   */
  private ActivityMineSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTopbar,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull LinearLayout llEditDo,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvSuccess,
      @NonNull TextView tvTopbarTitle) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.clTopbar = clTopbar;
    this.ivTopbarBack = ivTopbarBack;
    this.llEditDo = llEditDo;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSuccess = tvSuccess;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent. The parent,
    // when given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_mine_subscribe, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, walking the IDs from cl_right to tv_topbar_title. After a
    // break it holds the first missing one. If both tv_edit and tv_success are absent, only
    // tv_edit is reported.
    missingId: {
      id = R.id.cl_right;
      // findChildViewById searches below rootView only, not rootView itself. The assignment casts
      // the result, so a view of another type at this ID throws ClassCastException.
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_topbar;
      ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_do;
      LinearLayout llEditDo = ViewBindings.findChildViewById(rootView, id);
      if (llEditDo == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      TextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top element to be a LinearLayout.
      return new ActivityMineSubscribeBinding((LinearLayout) rootView, clRight, clTopbar,
          ivTopbarBack, llEditDo, rcvList, splRefresh, tvDelete, tvEdit, tvSuccess, tvTopbarTitle);
    }
    // getResourceName yields the package-qualified name, such as "<package>:id/tv_edit". That name
    // is appended to the message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

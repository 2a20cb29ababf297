/*
 * Gives typed access to the fragment_lanren_main_home layout: an image view, an empty view, a list
 * and a SmartRefreshLayout container under a RelativeLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind resolves each child by id in a fixed order and returns a
 * holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. All references are final and set once in the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentLanrenMainHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainActivity;

  /**
   * Despite the ll prefix this is a RelativeLayout: the root view itself, the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout llContent;

  /**
   * A view type from the app's common module, found by the mEmptyView id.
   */
  @NonNull
  public final QMUIEmptyViewCustom mEmptyView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout splRefresh;

  private FragmentLanrenMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainActivity, @NonNull RelativeLayout llContent,
      @NonNull QMUIEmptyViewCustom mEmptyView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout splRefresh) {
    this.rootView = rootView;
    this.ivMainActivity = ivMainActivity;
    this.llContent = llContent;
    this.mEmptyView = mEmptyView;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with false the inflater returns the layout root, not
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_lanren_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_main_activity;
      ImageView ivMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivMainActivity == null) {
        break missingId;
      }

      // The root is cast, not looked up; if the layout's root is not a RelativeLayout this throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.mEmptyView;
      QMUIEmptyViewCustom mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      SmartRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      return new FragmentLanrenMainHomeBinding((RelativeLayout) rootView, ivMainActivity, llContent,
          mEmptyView, rcvList, splRefresh);
    }
    // Example: if iv_main_activity is absent, the very first lookup breaks out with id as
    // R.id.iv_main_activity. The remaining ids are not checked, and the message names
    // package:id/iv_main_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

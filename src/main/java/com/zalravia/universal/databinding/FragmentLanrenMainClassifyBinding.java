/*
 * Gives typed access to the views of the fragment_lanren_main_classify layout: a back icon, a top
 * bar, a list and a swipe-to-refresh container, all under a LinearLayout root. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id. It then either builds the holder or throws, naming the first id it could not find. Every
 * field is final and set once in the private constructor, so the holder keeps the views found at
 * bind time.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentLanrenMainClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  /**
   * Not found by an id lookup: bind assigns the root view itself here, so llContent and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  private FragmentLanrenMainClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rcvList, @NonNull RelativeLayout rlTopbar,
      @NonNull SwipeRefreshLayout splRefresh) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.llContent = llContent;
    this.rcvList = rcvList;
    this.rlTopbar = rlTopbar;
    this.splRefresh = splRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenMainClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the returned view as the layout root rather than the parent, so bind receives the right
    // view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_lanren_main_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenMainClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_topbar;
      RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      return new FragmentLanrenMainClassifyBinding((LinearLayout) rootView, ivTopbarBack,
          llContent, rcvList, rlTopbar, splRefresh);
    }
    // Example: if rcv_list is absent, the lookup at that step leaves id holding R.id.rcv_list.
    // getResourceName turns it into its full package:id/rcv_list name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

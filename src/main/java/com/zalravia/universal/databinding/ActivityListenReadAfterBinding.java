/*
 * Binds the activity_listen_read_after layout, a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout and an included top bar. bind looks the four children up in a
 * fixed order and stops at the first absent one. It wraps the top bar's view in its own
 * CommonTopbarBlackTitleIconBinding, so that part's children are reached through the nested
 * object. Both inflate overloads route through bind.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityListenReadAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final CommonTopbarBlackTitleIconBinding topBar;

  private ActivityListenReadAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh,
      @NonNull LinearLayout toolBar, @NonNull CommonTopbarBlackTitleIconBinding topBar) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.toolBar = toolBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenReadAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenReadAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; an attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listen_read_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenReadAfterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // Example: if rcvList is found but spl_refresh is not, id still holds R.id.spl_refresh at
      // the break, so the thrown message names spl_refresh and the later ids are never searched.
      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because the field holds a binding, not a widget; the nested bind
      // call below builds that binding from this view.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      CommonTopbarBlackTitleIconBinding binding_topBar = CommonTopbarBlackTitleIconBinding.bind(topBar);

      return new ActivityListenReadAfterBinding((ConstraintLayout) rootView, rcvList, splRefresh,
          toolBar, binding_topBar);
    }
    // getResourceName gives the name in package:type/entry form, so the message ends with id/ and
    // the entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_home_moudle layout, which holds a list, a pull-to-refresh
 * container and an included black top bar. inflate creates the layout and passes its root to bind.
 * bind resolves the three children by id, wraps the top bar in its own binding, and stops with a
 * NullPointerException at the first id it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityHomeMoudleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActivityHomeMoudleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh,
      @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left detached and gets no parent-generated
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, which bind
    // needs in order to search below it.
    View root = inflater.inflate(R.layout.activity_home_moudle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMoudleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rcvList, spl_refresh, topbar. For example, if only topbar is missing, the
    // message names topbar.
    missingId: {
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
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      return new ActivityHomeMoudleBinding((LinearLayout) rootView, rcvList, splRefresh,
          binding_topbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the program item list screen, whose RelativeLayout root contains an empty-state view, a
 * RecyclerView, a SmartRefreshLayout and an included top bar. inflate creates the layout and calls
 * bind. bind looks up the four required children in turn, wraps the top bar in
 * CommonTopbarBlackTitleBinding, and hands everything to the private constructor. A missing child
 * ends in an exception naming its id rather than in a partly filled binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityProgramItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout splRefresh;

  /**
   * Same nested binding type as the topbar field of ActivityProgramLatestBinding.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActivityProgramItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout splRefresh, @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back unattached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so that the inflater returns the layout root, which bind
    // needs, rather than the parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_program_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go empty_view, rcv_list, spl_refresh, topbar; the first null breaks out of the block,
   * and that view's id is reported.
   */
  @NonNull
  public static ActivityProgramItemListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      QMUIEmptyViewCustom emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.topbar;
      // Found as a plain View because the included layout's contents are reached through its own
      // binding class.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      // The cast needs rootView to be a RelativeLayout; unlike the detail binding, no field here
      // shares the root object.
      return new ActivityProgramItemListBinding((RelativeLayout) rootView, emptyView, rcvList,
          splRefresh, binding_topbar);
    }
    // Reached only through a break, so id names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the course-list screen: a ConstraintLayout root that doubles as the clContent field, a
 * RecyclerView, a SwipeRefreshLayout, a Toolbar and an included big-title top bar. bind takes the
 * root directly, then resolves four ids in order. It wraps the top bar in
 * FlipCommonTopbarBigBlackTitleBinding before building the binding.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActivityCourselistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and clContent are interchangeable; changing the root's
   * type in the layout breaks the cast that sets both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FlipCommonTopbarBigBlackTitleBinding topbar;

  private FlipActivityCourselistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull Toolbar toolbar,
      @NonNull FlipCommonTopbarBigBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.toolbar = toolbar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_activity_courselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityCourselistBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when all four children exist. The root needs no id lookup because
    // findChildViewById searches the children of the view it is given, not that view itself.
    int id;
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The included top bar is found as a View and wrapped by its own binding class; only the
      // nested binding is kept, not the raw view.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      FlipCommonTopbarBigBlackTitleBinding binding_topbar = FlipCommonTopbarBigBlackTitleBinding
          .bind(topbar);

      return new FlipActivityCourselistBinding((ConstraintLayout) rootView, clContent, rcvList,
          splRefresh, toolbar, binding_topbar);
    }
    // Reached only through a break, with id holding whichever of rcvList, spl_refresh, toolbar or
    // topbar failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

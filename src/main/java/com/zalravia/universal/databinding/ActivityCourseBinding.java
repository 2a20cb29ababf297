/*
 * Gives typed access to the activity_course layout: a ConstraintLayout root holding a
 * RecyclerView, a SwipeRefreshLayout, a Toolbar and an included top bar. bind checks these in
 * order and wraps the top bar view in a CommonTopbarBigBlackTitleBinding. It throws a
 * NullPointerException naming the first id that cannot be found.
 */
package com.zalravia.universal.databinding;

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

import com.zalravia.universal.R;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a separate child, because bind casts rootView into it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding, not a View: bind passes the view found under topBar to
   * CommonTopbarBigBlackTitleBinding.bind and stores the result.
   */
  @NonNull
  public final CommonTopbarBigBlackTitleBinding topBar;

  private ActivityCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull Toolbar toolbar,
      @NonNull CommonTopbarBigBlackTitleBinding topBar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails at once with
      // ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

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

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind passes straight out of this method.
      CommonTopbarBigBlackTitleBinding binding_topBar = CommonTopbarBigBlackTitleBinding.bind(topBar);

      return new ActivityCourseBinding((ConstraintLayout) rootView, clContent, rcvList, splRefresh,
          toolbar, binding_topBar);
    }
    // Resolves the id left from the failing step into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

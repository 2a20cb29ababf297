/*
 * Binds the list screen layout loaded from R.layout.old_activity_syspart_list. bind takes the root
 * as clContent, looks up the list, refresh layout and toolbar, and turns the top bar view into its
 * own CommonTopbarBigBlackTitleBinding. It then hands everything to the private constructor. A
 * missing view stops binding with a NullPointerException naming that ID.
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

/**
 * A view binding that hooks up existing XML that has a single root View to the corresponding Java
 * implementation.
 */
public final class OldActivitySyspartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Not a view but a nested binding; its views are reached through its own fields and its root
   * through its getRoot.
   */
  @NonNull
  public final CommonTopbarBigBlackTitleBinding topBar;

  private OldActivitySyspartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull LinearLayout toolbar,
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
  public static OldActivitySyspartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldActivitySyspartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added manually, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.old_activity_syspart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldActivitySyspartListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // clContent is the root itself, not a looked-up child. The cast runs before any lookup, so a
      // root that is not a ConstraintLayout fails at once with ClassCastException rather than the
      // missing-view exception.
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
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is wrapped by another binding class below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Checking of the top bar's own children is left to that class's bind, and any exception it
      // throws passes straight out of this method.
      CommonTopbarBigBlackTitleBinding binding_topBar = CommonTopbarBigBlackTitleBinding.bind(topBar);

      return new OldActivitySyspartListBinding((ConstraintLayout) rootView, clContent, rcvList,
          splRefresh, toolbar, binding_topBar);
    }
    // The message names whichever ID was the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

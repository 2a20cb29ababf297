/*
 * Binds the flip_activity_program_read_after layout: a RecyclerView list, its SwipeRefreshLayout,
 * a LinearLayout row and a topbar include, all under a ConstraintLayout root. inflate builds the
 * layout and hands its root to bind. bind checks each view in turn and either returns a fully
 * populated binding or throws, naming the first ID it could not find.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.zalravia.fanzhuan.R;

public final class FlipActivityProgramReadAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  /**
   * Typed as a LinearLayout, so Toolbar methods are not available through this field, and it is
   * separate from the topbar include below.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Nested binding for the included top bar; its fields reach the views inside that include.
   */
  @NonNull
  public final FlipCommonTopbarBigBlackTitleBinding topbar;

  private FlipActivityProgramReadAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh,
      @NonNull LinearLayout toolbar, @NonNull FlipCommonTopbarBigBlackTitleBinding topbar) {
    this.rootView = rootView;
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
  public static FlipActivityProgramReadAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityProgramReadAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root. Attachment is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_activity_program_read_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityProgramReadAfterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup that failed. The check order is rcvList, spl_refresh, toolbar,
    // then topbar, and the message reports the first missing one.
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
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The include's own bind resolves its inner views from the view found above.
      FlipCommonTopbarBigBlackTitleBinding binding_topbar = FlipCommonTopbarBigBlackTitleBinding.bind(topbar);

      // The cast requires a ConstraintLayout root element; otherwise ClassCastException is thrown
      // after all four lookups pass.
      return new FlipActivityProgramReadAfterBinding((ConstraintLayout) rootView, rcvList,
          splRefresh, toolbar, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

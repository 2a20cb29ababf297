/*
 * Binds the latest-programs screen, whose LinearLayout root contains a RecyclerView, a
 * SwipeRefreshLayout and an included top bar. inflate builds the layout and calls bind, which
 * finds the three children, wraps the top bar in CommonTopbarBlackTitleBinding, and hands them to
 * the private constructor. If any child is missing, bind throws with its id instead of returning.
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

public final class ActivityProgramLatestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * A SwipeRefreshLayout here, where ActivityProgramItemListBinding's field of the same name is a
   * SmartRefreshLayout, so refresh code for the two screens cannot share this field's type.
   */
  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActivityProgramLatestBinding(@NonNull LinearLayout rootView,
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
  public static ActivityProgramLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns this layout's root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_program_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is rcv_list, spl_refresh, topbar; the first null stops the block, and only that
   * id is reported.
   */
  @NonNull
  public static ActivityProgramLatestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      id = R.id.topbar;
      // A plain View, because the included top bar's contents are reached through
      // CommonTopbarBlackTitleBinding.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      // The cast requires rootView to be a LinearLayout; no field other than rootView refers to
      // the root.
      return new ActivityProgramLatestBinding((LinearLayout) rootView, rcvList, splRefresh,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the major-part prepare screen: a LinearLayout root holding a RecyclerView list,
 * a SwipeRefreshLayout and the black-title top bar, the last exposed as its own nested binding.
 * bind() requires all three and throws, naming the first missing id.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.zalravia.fanzhuan.R;

public final class ActivityFlipMajorPartPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  /**
   * A binding for the included top bar rather than a View.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  private ActivityFlipMajorPartPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar) {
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
  public static ActivityFlipMajorPartPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipMajorPartPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given; the addView just below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_flip_major_part_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipMajorPartPrepareBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it points at the failing id when the block is left early.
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

      // Lookup order is rcv_list, spl_refresh, topbar; with spl_refresh and topbar both absent,
      // spl_refresh is the one named.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Reached only after the top bar view is found, so the nested bind never receives null here.
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      // Root cast to LinearLayout; another root type throws ClassCastException.
      return new ActivityFlipMajorPartPrepareBinding((LinearLayout) rootView, rcvList, splRefresh,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

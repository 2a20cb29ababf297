/*
 * Binds the fragment_video_study tree, rooted at a RelativeLayout, to an object holding an
 * empty-state view, a RecyclerView and a SmartRefreshLayout. Each inflate overload inflates the
 * layout and calls bind. bind finds the three children in that order and returns the binding, or
 * stops at the first absent one and throws with its resource name.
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

public final class FragmentVideoStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyVideoStudy;

  @NonNull
  public final RecyclerView rcvVideoGroup;

  @NonNull
  public final SmartRefreshLayout splVideoRefresh;

  /**
   * Private; bind is the only caller, and it passes the views only after each one was found.
   */
  private FragmentVideoStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyVideoStudy, @NonNull RecyclerView rcvVideoGroup,
      @NonNull SmartRefreshLayout splVideoRefresh) {
    this.rootView = rootView;
    this.emptyVideoStudy = emptyVideoStudy;
    this.rcvVideoGroup = rcvVideoGroup;
    this.splVideoRefresh = splVideoRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStudyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if the required view is missing.
    int id;
    // Example: if only spl_video_refresh is missing, the first two lookups pass, id becomes its
    // ID, and the break leads to an exception naming it.
    missingId: {
      id = R.id.empty_video_study;
      QMUIEmptyViewCustom emptyVideoStudy = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoStudy == null) {
        break missingId;
      }

      id = R.id.rcv_video_group;
      RecyclerView rcvVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoGroup == null) {
        break missingId;
      }

      id = R.id.spl_video_refresh;
      SmartRefreshLayout splVideoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splVideoRefresh == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a RelativeLayout.
      return new FragmentVideoStudyBinding((RelativeLayout) rootView, emptyVideoStudy, rcvVideoGroup,
          splVideoRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

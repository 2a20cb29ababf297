/*
 * Binds the activity_long_video_list layout: a custom empty view, a RecyclerView, a
 * SmartRefreshLayout, and a nested top bar exposed through its own binding class. inflate builds
 * the tree and calls bind. bind resolves the three plain views, then finds the top bar's root and
 * hands it to CommonTopbarBlackTitleBinding.bind so that class resolves the inner views. The first
 * missing ID in that order stops binding with a NullPointerException naming it.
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

public final class ActivityLongVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyLongVideo;

  @NonNull
  public final RecyclerView rcvLongVideo;

  @NonNull
  public final SmartRefreshLayout refreshLongVideo;

  /**
   * Unlike the other fields this is a binding, not a view; the top bar's own views are reached
   * through it, and topbar.getRoot() gives its root.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActivityLongVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyLongVideo, @NonNull RecyclerView rcvLongVideo,
      @NonNull SmartRefreshLayout refreshLongVideo,
      @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.emptyLongVideo = emptyLongVideo;
    this.rcvLongVideo = rcvLongVideo;
    this.refreshLongVideo = refreshLongVideo;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, when requested, is done by addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_long_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_long_video;
      QMUIEmptyViewCustom emptyLongVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyLongVideo == null) {
        break missingId;
      }

      id = R.id.rcv_long_video;
      RecyclerView rcvLongVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvLongVideo == null) {
        break missingId;
      }

      id = R.id.refresh_long_video;
      SmartRefreshLayout refreshLongVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshLongVideo == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The included top bar is looked up as a plain View, because only its binding, built next,
      // knows its inner structure.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs only after the top bar's root was found, so an absent top bar is reported here as
      // R.id.topbar; views inside it are left to the nested bind.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      return new ActivityLongVideoListBinding((RelativeLayout) rootView, emptyLongVideo,
          rcvLongVideo, refreshLongVideo, binding_topbar);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

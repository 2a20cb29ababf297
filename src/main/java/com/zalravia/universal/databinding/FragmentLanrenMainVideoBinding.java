/*
 * Gives typed access to the three required children of the fragment_lanren_main_video layout,
 * whose root must be a RelativeLayout. inflate builds the tree and hands it to bind. bind looks up
 * each child in turn and either returns a fully filled object or throws on the first absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentLanrenMainVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final QMUIEmptyViewCustom emptyMainVideo;

  public final TabLayout tabMainVideo;

  public final ViewPager2 vpMainVideo;

  private FragmentLanrenMainVideoBinding(RelativeLayout rootView,
      QMUIEmptyViewCustom emptyMainVideo, TabLayout tabMainVideo, ViewPager2 vpMainVideo) {
    this.rootView = rootView;
    this.emptyMainVideo = emptyMainVideo;
    this.tabMainVideo = tabMainVideo;
    this.vpMainVideo = vpMainVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is what reaches bind; parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_lanren_main_video, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenMainVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Lookup order is empty_main_video, tab_main_video, vp_main_video. If the first two are found
    // and the pager is not, the message names vp_main_video.
    missingId: {
      id = R.id.empty_main_video;
      QMUIEmptyViewCustom emptyMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyMainVideo == null) {
        break missingId;
      }

      id = R.id.tab_main_video;
      TabLayout tabMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabMainVideo == null) {
        break missingId;
      }

      id = R.id.vp_main_video;
      ViewPager2 vpMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpMainVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentLanrenMainVideoBinding((RelativeLayout) rootView, emptyMainVideo,
          tabMainVideo, vpMainVideo);
    }
    // Resolves the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

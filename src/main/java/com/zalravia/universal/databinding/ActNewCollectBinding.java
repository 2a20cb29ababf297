/*
 * Builds the R.layout.act_new_collect tree, rooted in a LinearLayout, and exposes a
 * RelativeLayout, a TabLayout, a text view and a NoScrollViewPager by type. inflate creates the
 * tree and passes its root to bind. bind requires all four children by id and throws, naming the
 * first missing one, so a returned binding always holds every view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.common.widget.NoScrollViewPager;
import com.zalravia.universal.R;

public final class ActNewCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container looked up and required like the other children; its id must stay in the layout, or
   * bind throws.
   */
  @NonNull
  public final RelativeLayout activityMainLanrenTlBottomPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBtnDelete;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActNewCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityMainLanrenTlBottomPlayer, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvBtnDelete, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.activityMainLanrenTlBottomPlayer = activityMainLanrenTlBottomPlayer;
    this.tabLayout = tabLayout;
    this.tvBtnDelete = tvBtnDelete;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. The parent, if given, only
    // determines that root's layout params.
    View root = inflater.inflate(R.layout.act_new_collect, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewCollectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups stop at the first failure. If both tab_layout and view_pager are missing, only
    // tab_layout is reported.
    missingId: {
      id = R.id.activity_main_lanren_tl_bottom_player;
      RelativeLayout activityMainLanrenTlBottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenTlBottomPlayer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_delete;
      AppCompatTextView tvBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast to succeed.
      return new ActNewCollectBinding((LinearLayout) rootView, activityMainLanrenTlBottomPlayer,
          tabLayout, tvBtnDelete, viewPager);
    }
    // Turns the failing numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

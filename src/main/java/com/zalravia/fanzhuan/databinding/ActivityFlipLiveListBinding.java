/*
 * View binding for the live list screen: its LinearLayout root holds a back image, the top bar
 * layout, a MoreLiveTabLayout and a ViewPager, all required. inflate() builds the layout and
 * passes it to bind(), which looks up the four views and throws, naming the first one absent.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravia.common.widget.MoreLiveTabLayout;
import com.zalravia.fanzhuan.R;

public final class ActivityFlipLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final RelativeLayout rlLiveTopbar;

  @NonNull
  public final MoreLiveTabLayout tabLiveLayout;

  @NonNull
  public final ViewPager vpContent;

  private ActivityFlipLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull RelativeLayout rlLiveTopbar,
      @NonNull MoreLiveTabLayout tabLiveLayout, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.rlLiveTopbar = rlLiveTopbar;
    this.tabLiveLayout = tabLiveLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent true calls
    // addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_flip_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipLiveListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name it.
    int id;
    missingId: {
      // Order matters: if both iv_topbar_back and vp_content are missing, only iv_topbar_back is
      // reported.
      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.rl_live_topbar;
      RelativeLayout rlLiveTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveTopbar == null) {
        break missingId;
      }

      id = R.id.tab_live_layout;
      MoreLiveTabLayout tabLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityFlipLiveListBinding((LinearLayout) rootView, ivTopbarBack, rlLiveTopbar,
          tabLiveLayout, vpContent);
    }
    // The message carries the resource name, not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

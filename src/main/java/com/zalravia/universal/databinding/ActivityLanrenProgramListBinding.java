/*
 * Binds the activity_lanren_program_list layout, a LinearLayout holding a TabLayout, an included
 * top bar and a ViewPager2. bind looks up the three ids in that order, wraps the topbar view with
 * CommonTopbarBlackTitleBinding.bind, and keeps the nested object in the topbar field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

public final class ActivityLanrenProgramListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout programListTabLayout;

  /**
   * Nested binding for the view under the topbar id, not the view itself.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityLanrenProgramListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout programListTabLayout, @NonNull CommonTopbarBlackTitleBinding topbar,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.programListTabLayout = programListTabLayout;
    this.topbar = topbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanrenProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanrenProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the LinearLayout root that bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_lanren_program_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanrenProgramListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.program_list_tab_layout;
      TabLayout programListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (programListTabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Wrapped before vp_content is checked, so if the pager is missing, this nested binding is
      // built and then dropped when the exception is thrown.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityLanrenProgramListBinding((LinearLayout) rootView, programListTabLayout,
          binding_topbar, vpContent);
    }
    // id holds the failing lookup. A missing program_list_tab_layout is reported before topbar is
    // even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

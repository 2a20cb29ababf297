/*
 * Gives typed access to the fragment_lanren_main_course layout: a TabLayout and a ViewPager2 under
 * a LinearLayoutCompat root. The inflate overloads build the tree and call bind. bind checks both
 * children by id and builds the holder only when both are present. Otherwise it throws, naming the
 * absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

public final class FragmentLanrenMainCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root view itself, stored under a second name; it is identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat llCourse;

  @NonNull
  public final TabLayout tabCourse;

  @NonNull
  public final ViewPager2 vpCourse;

  private FragmentLanrenMainCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCourse, @NonNull TabLayout tabCourse,
      @NonNull ViewPager2 vpCourse) {
    this.rootView = rootView;
    this.llCourse = llCourse;
    this.tabCourse = tabCourse;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens by hand below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_lanren_main_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenMainCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of the wrong type fails before the tab and
      // pager are checked.
      LinearLayoutCompat llCourse = (LinearLayoutCompat) rootView;

      id = R.id.tab_course;
      TabLayout tabCourse = ViewBindings.findChildViewById(rootView, id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager2 vpCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpCourse == null) {
        break missingId;
      }

      return new FragmentLanrenMainCourseBinding((LinearLayoutCompat) rootView, llCourse, tabCourse,
          vpCourse);
    }
    // Example: if tab_course is absent, id still holds R.id.tab_course and the thrown message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

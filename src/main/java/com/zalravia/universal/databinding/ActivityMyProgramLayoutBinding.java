/*
 * Binds the activity_my_program_layout resource, a LinearLayout root holding a TabLayout and a
 * ViewPager2, to typed fields. The inflate overloads end in bind, which looks up the tab first and
 * the pager second. bind constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityMyProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout myProgramTab;

  @NonNull
  public final ViewPager2 myProgramViewPager;

  private ActivityMyProgramLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout myProgramTab, @NonNull ViewPager2 myProgramViewPager) {
    this.rootView = rootView;
    this.myProgramTab = myProgramTab;
    this.myProgramViewPager = myProgramViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not the parent, is returned. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_program_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProgramLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that after a break it holds the missing view's id. If
    // both views are missing, only myProgramTab is reported.
    missingId: {
      id = R.id.myProgramTab;
      TabLayout myProgramTab = ViewBindings.findChildViewById(rootView, id);
      if (myProgramTab == null) {
        break missingId;
      }

      id = R.id.myProgramViewPager;
      ViewPager2 myProgramViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myProgramViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ActivityMyProgramLayoutBinding((LinearLayout) rootView, myProgramTab,
          myProgramViewPager);
    }
    // The resource name makes the message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

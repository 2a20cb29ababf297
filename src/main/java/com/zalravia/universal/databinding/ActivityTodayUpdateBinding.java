/*
 * Wraps the activity_today_update layout, whose root is a LinearLayout, and exposes typed
 * references to its AutoLocateHorizontalView and ViewPager2 children. The inflate overloads
 * inflate the layout and then hand the root to bind, or a caller can pass an already inflated view
 * to bind directly. bind looks up both children in order and throws a NullPointerException naming
 * the first id it cannot find, so a binding object exists only when every field is set.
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

import com.zalravia.universal.R;
import com.zalravia.universal.view.AutoLocateHorizontalView;

public final class ActivityTodayUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLocateHorizontalView todayUpdateView;

  @NonNull
  public final ViewPager2 todayUpdateViewpager;

  private ActivityTodayUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLocateHorizontalView todayUpdateView,
      @NonNull ViewPager2 todayUpdateViewpager) {
    this.rootView = rootView;
    this.todayUpdateView = todayUpdateView;
    this.todayUpdateViewpager = todayUpdateViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root rather than parent, while parent, if
    // given, still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_today_update, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayUpdateBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Breaking out of this block skips the return and falls through to the throw with id still
    // holding the failed lookup; e.g. if today_update_view is found but today_update_viewpager is
    // not, the message ends with a name of the form package:id/today_update_viewpager.
    missingId: {
      id = R.id.today_update_view;
      AutoLocateHorizontalView todayUpdateView = ViewBindings.findChildViewById(rootView, R.id.today_update_view);
      if (todayUpdateView == null) {
        break missingId;
      }

      id = R.id.today_update_viewpager;
      ViewPager2 todayUpdateViewpager = ViewBindings.findChildViewById(rootView, R.id.today_update_viewpager);
      if (todayUpdateViewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityTodayUpdateBinding((LinearLayout) rootView, todayUpdateView,
          todayUpdateViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the flip_activity_main layout. inflate builds the layout,
 * bind finds each required child by ID and casts it, and the private constructor stores the
 * results. A caller gets either a binding with every field set or a NullPointerException that
 * names the first missing ID.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalravia.common.widget.NoScrollViewPager;
import com.zalravia.fanzhuan.R;

public final class FlipActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NoScrollViewPager vpMainPager;

  private FlipActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull BottomNavigationView navigation,
      @NonNull NoScrollViewPager vpMainPager) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
    this.vpMainPager = vpMainPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout params. Attaching happens in the explicit addView below, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.flip_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityMainBinding bind(@NonNull View rootView) {
    // The root is itself the container, so it is cast rather than looked up; the lookups below
    // search only beneath the root.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the ID
    // that was not found. For example, if navigation is present and vpMainPager is absent, id is
    // R.id.vpMainPager.
    missingId: {
      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.vpMainPager;
      NoScrollViewPager vpMainPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpMainPager == null) {
        break missingId;
      }

      return new FlipActivityMainBinding((LinearLayout) rootView, container, navigation,
          vpMainPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

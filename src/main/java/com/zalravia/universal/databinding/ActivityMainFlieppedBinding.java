/*
 * Binds the activity_main_fliepped layout. Its LinearLayout root is exposed both through getRoot
 * and as the container field, together with a BottomNavigationView and a NoScrollViewPager found
 * beneath it. inflate builds the tree and passes it to bind, which checks navigation before
 * vpMainPager and throws on the first one missing.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalravia.common.widget.NoScrollViewPager;
import com.zalravia.universal.R;

public final class ActivityMainFlieppedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NoScrollViewPager vpMainPager;

  private ActivityMainFlieppedBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMainFlieppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFlieppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, addView is called on parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_main_fliepped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFlieppedBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    LinearLayout container = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if both IDs exist.
    int id;
    missingId: {
      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.vpMainPager;
      NoScrollViewPager vpMainPager = ViewBindings.findChildViewById(rootView, id);
      if (vpMainPager == null) {
        break missingId;
      }

      // container and the cast root are the same reference, so the binding holds the root twice.
      return new ActivityMainFlieppedBinding((LinearLayout) rootView, container, navigation,
          vpMainPager);
    }
    // Reached only by a break, with id left at whichever of the two IDs was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

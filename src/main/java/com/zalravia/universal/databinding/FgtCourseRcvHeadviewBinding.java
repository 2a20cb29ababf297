/*
 * Binds the fgt_course_rcv_headview layout, which holds a BGABanner and an included top bar. bind
 * finds both by id and passes the top bar view to MainActTopbarBinding.bind, storing the nested
 * binding it returns. It then wraps the results together with the LinearLayout root.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalravia.universal.R;

public final class FgtCourseRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerAdv;

  /**
   * Holds the binding object returned by MainActTopbarBinding.bind, not the raw topbar view.
   */
  @NonNull
  public final MainActTopbarBinding topbar;

  private FgtCourseRcvHeadviewBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerAdv,
      @NonNull MainActTopbarBinding topbar) {
    this.rootView = rootView;
    this.bannerAdv = bannerAdv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgtCourseRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgtCourseRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgt_course_rcv_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgtCourseRcvHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.banner_adv;
      BGABanner bannerAdv = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdv == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Found as a plain View because only the nested binding needs its concrete type.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view; any
      // exception it throws is not caught here.
      MainActTopbarBinding binding_topbar = MainActTopbarBinding.bind(topbar);

      return new FgtCourseRcvHeadviewBinding((LinearLayout) rootView, bannerAdv, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

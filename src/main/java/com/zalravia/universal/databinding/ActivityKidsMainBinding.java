/*
 * Wraps the activity_kids_main layout in an object holding final, typed references to its two
 * image views, two linear layouts and ViewPager2. Both inflate overloads end in bind, and bind can
 * also take a view inflated elsewhere. bind resolves every id once, in a fixed order, and throws
 * at the first one it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravia.universal.R;

public final class ActivityKidsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivKidsHome;

  @NonNull
  public final AppCompatImageView ivKidsMine;

  @NonNull
  public final LinearLayoutCompat llKidsHome;

  @NonNull
  public final LinearLayoutCompat llKidsMine;

  @NonNull
  public final ViewPager2 vpKidsMain;

  /**
   * Private, so bind is the only way to build an instance, and every field is set here exactly
   * once.
   */
  private ActivityKidsMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivKidsHome, @NonNull AppCompatImageView ivKidsMine,
      @NonNull LinearLayoutCompat llKidsHome, @NonNull LinearLayoutCompat llKidsMine,
      @NonNull ViewPager2 vpKidsMain) {
    this.rootView = rootView;
    this.ivKidsHome = ivKidsHome;
    this.ivKidsMine = ivKidsMine;
    this.llKidsHome = llKidsHome;
    this.llKidsMine = llKidsMine;
    this.vpKidsMain = vpKidsMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params, and attaching happens in
    // the branch below.
    View root = inflater.inflate(R.layout.activity_kids_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_kids_home;
      AppCompatImageView ivKidsHome = ViewBindings.findChildViewById(rootView, id);
      if (ivKidsHome == null) {
        break missingId;
      }

      id = R.id.iv_kids_mine;
      AppCompatImageView ivKidsMine = ViewBindings.findChildViewById(rootView, id);
      if (ivKidsMine == null) {
        // Breaking out skips the return and reaches the throw with id still holding this lookup's
        // id. For example, a missing iv_kids_mine is reported by that name.
        break missingId;
      }

      id = R.id.ll_kids_home;
      LinearLayoutCompat llKidsHome = ViewBindings.findChildViewById(rootView, id);
      if (llKidsHome == null) {
        break missingId;
      }

      id = R.id.ll_kids_mine;
      LinearLayoutCompat llKidsMine = ViewBindings.findChildViewById(rootView, id);
      if (llKidsMine == null) {
        break missingId;
      }

      id = R.id.vp_kids_main;
      ViewPager2 vpKidsMain = ViewBindings.findChildViewById(rootView, id);
      if (vpKidsMain == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat, or
      // ClassCastException is thrown.
      return new ActivityKidsMainBinding((LinearLayoutCompat) rootView, ivKidsHome, ivKidsMine,
          llKidsHome, llKidsMine, vpKidsMain);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

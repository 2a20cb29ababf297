/*
 * Binds the tab_home layout: inflate builds the tree and hands its root to bind, which finds the
 * one AppCompatTextView tvTabHome and stores it with the FrameLayout root. A missing tv_tab_home
 * child makes bind throw a NullPointerException naming that ID instead of returning a binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class TabHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvTabHome;

  private TabHomeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvTabHome) {
    this.rootView = rootView;
    this.tvTabHome = tvTabHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root itself is returned; parent only lends its
    // layout params type.
    View root = inflater.inflate(R.layout.tab_home, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent cannot work; bind
    // then runs with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_home;
      AppCompatTextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only on success, so a root of another type fails here with
      // ClassCastException.
      return new TabHomeBinding((FrameLayout) rootView, tvTabHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

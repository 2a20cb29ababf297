/*
 * Binds the fragment_program_subscribe layout, exposing a QMUIEmptyViewCustom, a
 * SmartRefreshLayout, a RecyclerView, and the RelativeLayout root under two names. inflate builds
 * the view tree and passes it to bind. bind resolves each child by ID in a fixed order and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentProgramSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyProgramSubscribe;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout llProgramSubscribe;

  @NonNull
  public final SmartRefreshLayout refreshProgramSubscribe;

  @NonNull
  public final RecyclerView rvProgramSubscription;

  private FragmentProgramSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyProgramSubscribe,
      @NonNull RelativeLayout llProgramSubscribe,
      @NonNull SmartRefreshLayout refreshProgramSubscribe,
      @NonNull RecyclerView rvProgramSubscription) {
    this.rootView = rootView;
    this.emptyProgramSubscribe = emptyProgramSubscribe;
    this.llProgramSubscribe = llProgramSubscribe;
    this.refreshProgramSubscribe = refreshProgramSubscribe;
    this.rvProgramSubscription = rvProgramSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate, so root is the layout's own root view, not the parent.
    View root = inflater.inflate(R.layout.fragment_program_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramSubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id changes before each lookup but not before the root cast, so a break can only name one of
    // the three looked-up children.
    missingId: {
      id = R.id.empty_program_subscribe;
      QMUIEmptyViewCustom emptyProgramSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgramSubscribe == null) {
        break missingId;
      }

      // Taken from the root itself with no ID lookup, so this step can never break out of the
      // block. It throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llProgramSubscribe = (RelativeLayout) rootView;

      id = R.id.refresh_program_subscribe;
      SmartRefreshLayout refreshProgramSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgramSubscribe == null) {
        break missingId;
      }

      id = R.id.rv_program_subscription;
      RecyclerView rvProgramSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramSubscription == null) {
        break missingId;
      }

      return new FragmentProgramSubscribeBinding((RelativeLayout) rootView, emptyProgramSubscribe,
          llProgramSubscribe, refreshProgramSubscribe, rvProgramSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

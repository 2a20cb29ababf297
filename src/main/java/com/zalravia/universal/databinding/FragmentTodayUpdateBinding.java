/*
 * Binds the fragment_today_update tree, whose root is a LinearLayoutCompat, to an object holding
 * an empty-state view, a SmartRefreshLayout and a RecyclerView. inflate builds the tree, and bind
 * finds the three children by ID in that order. The first one not found stops the search, and its
 * resource name goes into a NullPointerException. Callers therefore get either a binding with
 * every field non-null or no binding at all.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentTodayUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyTodayUpdate;

  @NonNull
  public final SmartRefreshLayout refreshTodayUpdate;

  @NonNull
  public final RecyclerView rvTodayUpdate;

  private FragmentTodayUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIEmptyViewCustom emptyTodayUpdate,
      @NonNull SmartRefreshLayout refreshTodayUpdate, @NonNull RecyclerView rvTodayUpdate) {
    this.rootView = rootView;
    this.emptyTodayUpdate = emptyTodayUpdate;
    this.refreshTodayUpdate = refreshTodayUpdate;
    this.rvTodayUpdate = rvTodayUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_today_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if the required view is missing.
    int id;
    // Order matters only for the error: if rv_today_update and empty_today_update are both
    // missing, empty_today_update is named.
    missingId: {
      id = R.id.empty_today_update;
      QMUIEmptyViewCustom emptyTodayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (emptyTodayUpdate == null) {
        break missingId;
      }

      id = R.id.refresh_today_update;
      SmartRefreshLayout refreshTodayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (refreshTodayUpdate == null) {
        break missingId;
      }

      id = R.id.rv_today_update;
      RecyclerView rvTodayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayUpdate == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, even
      // after all lookups have passed.
      return new FragmentTodayUpdateBinding((LinearLayoutCompat) rootView, emptyTodayUpdate,
          refreshTodayUpdate, rvTodayUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

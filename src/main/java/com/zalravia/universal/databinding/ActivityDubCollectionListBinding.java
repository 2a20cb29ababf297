/*
 * Inflates or wraps the activity_dub_collection_list layout and exposes its LinearLayoutCompat
 * root, a second reference llDubCollectionList, and four children. These are an empty view, a
 * SmartRefreshLayout, rlBack and a RecyclerView. Both inflate overloads end in bind. bind resolves
 * the children by id in order, casting the root partway through. It then builds the binding or
 * throws with the first missing id's resource name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityDubCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyDubCollection;

  @NonNull
  public final LinearLayoutCompat llDubCollectionList;

  @NonNull
  public final SmartRefreshLayout refreshDubCollection;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvDubCollection;

  /**
   * Called only by bind once every lookup has succeeded, so all six fields are non-null and set
   * once.
   */
  private ActivityDubCollectionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIEmptyViewCustom emptyDubCollection,
      @NonNull LinearLayoutCompat llDubCollectionList,
      @NonNull SmartRefreshLayout refreshDubCollection, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvDubCollection) {
    this.rootView = rootView;
    this.emptyDubCollection = emptyDubCollection;
    this.llDubCollectionList = llDubCollectionList;
    this.refreshDubCollection = refreshDubCollection;
    this.rlBack = rlBack;
    this.rvDubCollection = rvDubCollection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given; attaching happens below only when
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_dub_collection_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubCollectionListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // empty_dub_collection is checked first. If it is missing, the break leaves id at
    // R.id.empty_dub_collection and the later lookups, including the root cast, never run.
    missingId: {
      id = R.id.empty_dub_collection;
      QMUIEmptyViewCustom emptyDubCollection = ViewBindings.findChildViewById(rootView, id);
      if (emptyDubCollection == null) {
        break missingId;
      }

      // llDubCollectionList is the root itself, cast rather than searched for. Because the cast
      // comes after the first lookup, a root of the wrong type with the empty view present throws
      // ClassCastException here, while one without the empty view throws the missing-view message
      // instead.
      LinearLayoutCompat llDubCollectionList = (LinearLayoutCompat) rootView;

      id = R.id.refresh_dub_collection;
      SmartRefreshLayout refreshDubCollection = ViewBindings.findChildViewById(rootView, id);
      if (refreshDubCollection == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // If refresh_dub_collection and rl_back are found but this id is not, the message names
      // rv_dub_collection.
      id = R.id.rv_dub_collection;
      RecyclerView rvDubCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvDubCollection == null) {
        break missingId;
      }

      // rootView and llDubCollectionList are the same object, so the root and that field point at
      // the same view.
      return new ActivityDubCollectionListBinding((LinearLayoutCompat) rootView, emptyDubCollection,
          llDubCollectionList, refreshDubCollection, rlBack, rvDubCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

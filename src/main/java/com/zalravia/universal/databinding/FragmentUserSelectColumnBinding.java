/*
 * Binds the fragment_user_select_column tree to an object holding a next TextView, a RecyclerView
 * and the root LinearLayoutCompat. The root is exposed twice, as rootView and as
 * fragmentUserSelectColumnRoot. The inflate overloads build the tree and delegate to bind, which
 * finds the TextView and then the RecyclerView by ID and throws NullPointerException naming
 * whichever is missing first.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentUserSelectColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView fragmentUserSelectColumnNext;

  @NonNull
  public final RecyclerView fragmentUserSelectColumnRecyclerview;

  /**
   * Refers to the root itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat fragmentUserSelectColumnRoot;

  private FragmentUserSelectColumnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView fragmentUserSelectColumnNext,
      @NonNull RecyclerView fragmentUserSelectColumnRecyclerview,
      @NonNull LinearLayoutCompat fragmentUserSelectColumnRoot) {
    this.rootView = rootView;
    this.fragmentUserSelectColumnNext = fragmentUserSelectColumnNext;
    this.fragmentUserSelectColumnRecyclerview = fragmentUserSelectColumnRecyclerview;
    this.fragmentUserSelectColumnRoot = fragmentUserSelectColumnRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelectColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_select_column, parent, false);
    // attachToParent is honoured by addView rather than by inflate, so a null parent with true
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectColumnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if the required view is missing.
    int id;
    // With both views missing, the error names fragment_user_select_column_next, since id is set
    // to it first and the break comes before the list lookup.
    missingId: {
      id = R.id.fragment_user_select_column_next;
      TextView fragmentUserSelectColumnNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSelectColumnNext == null) {
        break missingId;
      }

      id = R.id.fragment_user_select_column_recyclerview;
      RecyclerView fragmentUserSelectColumnRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSelectColumnRecyclerview == null) {
        break missingId;
      }

      // Taken after both lookups and without a check, so only the cast can fail here, with
      // ClassCastException for a root that is not a LinearLayoutCompat.
      LinearLayoutCompat fragmentUserSelectColumnRoot = (LinearLayoutCompat) rootView;

      return new FragmentUserSelectColumnBinding((LinearLayoutCompat) rootView,
          fragmentUserSelectColumnNext, fragmentUserSelectColumnRecyclerview,
          fragmentUserSelectColumnRoot);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

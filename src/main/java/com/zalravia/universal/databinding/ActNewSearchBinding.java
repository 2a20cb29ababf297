/*
 * Gives typed access to the views of the act_new_search layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree and then call bind, and bind can also be used alone on a
 * root inflated elsewhere. bind finds five required children by id and constructs the binding only
 * when all of them are present, so every public field is non-null on any instance. If a child is
 * missing, bind throws instead of returning.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;
import com.zalravia.universal.view.SearchTopView;

public final class ActNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SearchTopView mSearchTopView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewStub mViewStub;

  @NonNull
  public final FrameLayout searchNewWordFrameLayout;

  private ActNewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SearchTopView mSearchTopView,
      @NonNull TabLayout mTabLayout, @NonNull ViewStub mViewStub,
      @NonNull FrameLayout searchNewWordFrameLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSearchTopView = mSearchTopView;
    this.mTabLayout = mTabLayout;
    this.mViewStub = mViewStub;
    this.searchNewWordFrameLayout = searchNewWordFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params from it.
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path with its id.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break id names the first view in
      // this order that was not found.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchTopView;
      SearchTopView mSearchTopView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTopView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewStub;
      ViewStub mViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mViewStub == null) {
        break missingId;
      }

      id = R.id.searchNewWordFrameLayout;
      FrameLayout searchNewWordFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNewWordFrameLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, as in act_new_search.
      return new ActNewSearchBinding((LinearLayout) rootView, mRecyclerView, mSearchTopView,
          mTabLayout, mViewStub, searchNewWordFrameLayout);
    }
    // A missing mTabLayout, for example, is reported by its full resource name,
    // com.zalravia.universal:id/mTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

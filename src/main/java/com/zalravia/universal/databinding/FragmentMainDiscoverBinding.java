/*
 * Binds the fragment_main_discover layout: a VerticalSwipeRefreshLayout, a RecyclerView and a top
 * bar LinearLayout under a LinearLayout root, which is also stored as llContent. inflate builds
 * the tree and calls bind. bind looks up the three child ids in order and throws a
 * NullPointerException naming the first absent one, so a returned binding has all fields set.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.VerticalSwipeRefreshLayout;

public final class FragmentMainDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalSwipeRefreshLayout idSwipeLy;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final LinearLayout topbar;

  private FragmentMainDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalSwipeRefreshLayout idSwipeLy, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recy, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.idSwipeLy = idSwipeLy;
    this.llContent = llContent;
    this.recy = recy;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_main_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_swipe_ly;
      VerticalSwipeRefreshLayout idSwipeLy = ViewBindings.findChildViewById(rootView, id);
      if (idSwipeLy == null) {
        break missingId;
      }

      // Assigned from the root by cast, so it needs no null check and leaves id unchanged.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentMainDiscoverBinding((LinearLayout) rootView, idSwipeLy, llContent, recy,
          topbar);
    }
    // If only topbar is missing, the swipe layout and list lookups pass, id is R.id.topbar, and
    // this names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_main_ted_discover layout: a SwipeRefreshLayout, a top bar LinearLayout and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and calls bind. bind looks up
 * the three ids in that order and throws a NullPointerException naming the first missing one, so a
 * returned binding holds no null views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentMainTedDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read as the plain androidx SwipeRefreshLayout, while the discover binding reads the same
   * id_swipe_ly as VerticalSwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout idSwipeLy;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final RecyclerView recy;

  private FragmentMainTedDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout idSwipeLy, @NonNull LinearLayout llTopbar,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.idSwipeLy = idSwipeLy;
    this.llTopbar = llTopbar;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTedDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTedDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_main_ted_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTedDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_topbar is absent, the swipe layout lookup passes, id becomes R.id.ll_topbar,
    // the break skips the return, and the throw names that id.
    missingId: {
      id = R.id.id_swipe_ly;
      SwipeRefreshLayout idSwipeLy = ViewBindings.findChildViewById(rootView, id);
      if (idSwipeLy == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMainTedDiscoverBinding((LinearLayout) rootView, idSwipeLy, llTopbar, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

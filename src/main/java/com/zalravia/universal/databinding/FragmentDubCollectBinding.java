/*
 * Binds the fragment_dub_collect layout, a LinearLayout root holding one SwipeRecyclerView, to
 * typed fields. inflate builds the tree and bind resolves the list by id, throwing with the id's
 * resource name if it is absent.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalravia.universal.R;

public final class FragmentDubCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView mSwipeRecyclerView;

  /**
   * Reached only from bind once the SwipeRecyclerView lookup has succeeded.
   */
  private FragmentDubCollectBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView mSwipeRecyclerView) {
    this.rootView = rootView;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDubCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDubCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the LinearLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_dub_collect, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDubCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSwipeRecyclerView;
      SwipeRecyclerView mSwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDubCollectBinding((LinearLayout) rootView, mSwipeRecyclerView);
    }
    // With only one lookup, id here is always R.id.mSwipeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

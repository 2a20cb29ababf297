/*
 * Binds the collect layout, whose LinearLayout root holds one RecyclerView. inflate builds the
 * tree and bind looks up that list, returning a populated instance or throwing if it is missing.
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

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mSwipeRecyclerView;

  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mSwipeRecyclerView) {
    this.rootView = rootView;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means mSwipeRecyclerView was absent, and id names
    // it in the error.
    missingId: {
      id = R.id.mSwipeRecyclerView;
      RecyclerView mSwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCollectBinding((LinearLayout) rootView, mSwipeRecyclerView);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

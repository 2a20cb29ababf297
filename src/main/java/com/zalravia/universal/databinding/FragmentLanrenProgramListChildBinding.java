/*
 * Binds the fragment_lanren_program_list_child layout, a FrameLayout root holding one required
 * RecyclerView. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming rcv_item when that child is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentLanrenProgramListChildBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView rcvItem;

  private FragmentLanrenProgramListChildBinding(FrameLayout rootView, RecyclerView rcvItem) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenProgramListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenProgramListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the view bound below.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lanren_program_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenProgramListChildBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the message after the block can name it; with a single
    // lookup, it is always rcv_item there.
    int id;
    missingId: {
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or ClassCastException is thrown.
      return new FragmentLanrenProgramListChildBinding((FrameLayout) rootView, rcvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

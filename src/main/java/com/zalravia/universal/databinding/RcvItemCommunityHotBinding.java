/*
 * Binds the rcv_item_community_hot layout, a LinearLayout root wrapping one RecyclerView,
 * rvHotPost. inflate inflates the layout and passes the root to bind. bind finds the RecyclerView
 * by id among the root's descendants and throws with its resource name if it is absent.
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

public final class RcvItemCommunityHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotPost;

  /**
   * Only bind calls this, after rvHotPost was found, so the field is never null.
   */
  private RcvItemCommunityHotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHotPost) {
    this.rootView = rootView;
    this.rvHotPost = rvHotPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rcv_item_community_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemCommunityHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_hot_post;
      RecyclerView rvHotPost = ViewBindings.findChildViewById(rootView, id);
      if (rvHotPost == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RcvItemCommunityHotBinding((LinearLayout) rootView, rvHotPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

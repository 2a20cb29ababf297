/*
 * Gives typed access to the item_discover_head layout: its RelativeLayout root, two nested
 * RelativeLayouts and two text views. inflate builds the tree and hands its root to bind. bind
 * resolves the four children by id in order and constructs the binding only if none is missing.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemDiscoverHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscoverHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlNew = rlNew;
    this.rlTotal = rlTotal;
    this.tvImg = tvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object passed into bind, typed as RelativeLayout. Callers add this to
    // a container when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ItemDiscoverHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; then the root keeps no layout params derived from a container.
    View root = inflater.inflate(R.layout.item_discover_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Ids are looked up inside rootView, so a view with this id elsewhere in the window does not
      // satisfy the check.
      id = R.id.rl_new;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top element to be a RelativeLayout.
      return new ItemDiscoverHeadBinding((RelativeLayout) rootView, rlNew, rlTotal, tvImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

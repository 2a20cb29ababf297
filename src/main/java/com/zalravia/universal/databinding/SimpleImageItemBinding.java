/*
 * Binds the simple_image_item layout, whose root is a CardView holding one required
 * AppCompatImageView. inflate creates the tree from R.layout.simple_image_item and passes its root
 * to bind. bind finds the image view by id and wraps both views in a new instance. If the id is
 * missing, a NullPointerException naming it is thrown instead.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * This type represents the root view of the <code>simple_image_item</code>
 * resource layout file.
 */
public final class SimpleImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView simpleImageView;

  /**
   * Only bind calls this, after confirming that the image view exists under the root.
   */
  private SimpleImageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView simpleImageView) {
    this.rootView = rootView;
    this.simpleImageView = simpleImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters for that parent;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.simple_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleImageItemBinding bind(@NonNull View rootView) {
    // id holds the required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.simple_image_view;
      AppCompatImageView simpleImageView = ViewBindings.findChildViewById(rootView, id);
      if (simpleImageView == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is of a different
      // type.
      return new SimpleImageItemBinding((CardView) rootView, simpleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

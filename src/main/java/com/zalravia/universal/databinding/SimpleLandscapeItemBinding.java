/*
 * Binds the simple_landscape_item layout, a LinearLayout root holding a required image view and a
 * title text view. inflate builds the tree from R.layout.simple_landscape_item and hands the root
 * to bind. bind looks up iv_right, then tv_title, and builds an instance only when both exist.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * This type represents the root view of the <code>simple_landscape_item</code>
 * resource layout file.
 */
@SuppressWarnings("unused")
public final class SimpleLandscapeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SimpleLandscapeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLandscapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at parent.addView, so callers that
   * attach must supply the parent.
   */
  @NonNull
  public static SimpleLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_landscape_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLandscapeItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // If iv_right is missing, the block is left before tv_title is ever searched, so id still
    // holds R.id.iv_right and that name goes into the message.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to LinearLayout only now, so a wrong root type
      // throws ClassCastException here.
      return new SimpleLandscapeItemBinding((LinearLayout) rootView, ivRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

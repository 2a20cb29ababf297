/*
 * Binds the rcv_item_dub_subscribe layout, rooted at a RelativeLayout, to a cover image, count and
 * title texts, a plain View, and the root again as rlItemDubSubscribe. inflate builds the view
 * tree and passes it to bind. bind searches the children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. On success, the private constructor stores
 * every reference, which getRoot and the public fields then expose.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemDubSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivDubSubscribeCover;

  /**
   * Holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemDubSubscribe;

  @NonNull
  public final AppCompatTextView tvDubSubscribeCount;

  @NonNull
  public final AppCompatTextView tvDubSubscribeTitle;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vProgramChannelSplit;

  private RcvItemDubSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivDubSubscribeCover,
      @NonNull RelativeLayout rlItemDubSubscribe, @NonNull AppCompatTextView tvDubSubscribeCount,
      @NonNull AppCompatTextView tvDubSubscribeTitle, @NonNull View vProgramChannelSplit) {
    this.rootView = rootView;
    this.ivDubSubscribeCover = ivDubSubscribeCover;
    this.rlItemDubSubscribe = rlItemDubSubscribe;
    this.tvDubSubscribeCount = tvDubSubscribeCount;
    this.tvDubSubscribeTitle = tvDubSubscribeTitle;
    this.vProgramChannelSplit = vProgramChannelSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only gives the root its layout params. With
    // attachToParent true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.rcv_item_dub_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Searched in the order iv_dub_subscribe_cover, tv_dub_subscribe_count,
    // tv_dub_subscribe_title, v_program_channel_split. The first null stops the search, with id
    // still pointing at that view.
    missingId: {
      id = R.id.iv_dub_subscribe_cover;
      QMUIRadiusImageView ivDubSubscribeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDubSubscribeCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. It sets no id, so it is
      // never named as the missing view.
      RelativeLayout rlItemDubSubscribe = (RelativeLayout) rootView;

      id = R.id.tv_dub_subscribe_count;
      AppCompatTextView tvDubSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDubSubscribeCount == null) {
        break missingId;
      }

      id = R.id.tv_dub_subscribe_title;
      AppCompatTextView tvDubSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.v_program_channel_split;
      View vProgramChannelSplit = ViewBindings.findChildViewById(rootView, id);
      if (vProgramChannelSplit == null) {
        break missingId;
      }

      // The root goes in twice, as the binding's root and as rlItemDubSubscribe.
      return new RcvItemDubSubscribeBinding((RelativeLayout) rootView, ivDubSubscribeCover,
          rlItemDubSubscribe, tvDubSubscribeCount, tvDubSubscribeTitle, vProgramChannelSplit);
    }
    // Turns the failed numeric id into its resource name, so the message names the id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one collection row inflated from rcv_item_dub_collection,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID and creates the holder only if every child is present.
 * If one is missing, bind throws and names the first ID it could not find. The root also serves as
 * rlDubCollection, so that field and getRoot return the same view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemDubCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivDubCollectionCover;

  @NonNull
  public final AppCompatImageView ivDubFire;

  @NonNull
  public final RelativeLayout rlDubCollection;

  @NonNull
  public final AppCompatTextView tvDubCollectionNumber;

  @NonNull
  public final AppCompatTextView tvDubCollectionPeople;

  @NonNull
  public final AppCompatTextView tvDubCollectionTitle;

  private RcvItemDubCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivDubCollectionCover, @NonNull AppCompatImageView ivDubFire,
      @NonNull RelativeLayout rlDubCollection, @NonNull AppCompatTextView tvDubCollectionNumber,
      @NonNull AppCompatTextView tvDubCollectionPeople,
      @NonNull AppCompatTextView tvDubCollectionTitle) {
    this.rootView = rootView;
    this.ivDubCollectionCover = ivDubCollectionCover;
    this.ivDubFire = ivDubFire;
    this.rlDubCollection = rlDubCollection;
    this.tvDubCollectionNumber = tvDubCollectionNumber;
    this.tvDubCollectionPeople = tvDubCollectionPeople;
    this.tvDubCollectionTitle = tvDubCollectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new row gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false and the row is attached by hand below,
    // so the row root is what bind receives. Passing parent still lets the inflater build layout
    // params that match it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rcv_item_dub_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if the cover is found but iv_dub_fire is absent, the block exits
    // at the second check with id equal to R.id.iv_dub_fire.
    missingId: {
      id = R.id.iv_dub_collection_cover;
      QMUIRadiusImageView ivDubCollectionCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDubCollectionCover == null) {
        break missingId;
      }

      id = R.id.iv_dub_fire;
      AppCompatImageView ivDubFire = ViewBindings.findChildViewById(rootView, id);
      if (ivDubFire == null) {
        break missingId;
      }

      // This is the root itself, not a child. findChildViewById searches only the root's children,
      // so a cast is used instead of a lookup.
      RelativeLayout rlDubCollection = (RelativeLayout) rootView;

      id = R.id.tv_dub_collection_number;
      AppCompatTextView tvDubCollectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDubCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_dub_collection_people;
      AppCompatTextView tvDubCollectionPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvDubCollectionPeople == null) {
        break missingId;
      }

      id = R.id.tv_dub_collection_title;
      AppCompatTextView tvDubCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubCollectionTitle == null) {
        break missingId;
      }

      return new RcvItemDubCollectionBinding((RelativeLayout) rootView, ivDubCollectionCover,
          ivDubFire, rlDubCollection, tvDubCollectionNumber, tvDubCollectionPeople,
          tvDubCollectionTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rcv_item_home_short_movie_like layout, rooted at a LinearLayout, to a LinearLayout and
 * a RecyclerView found by id. inflate hands the new tree to bind. bind looks up the two ids in
 * order and throws a NullPointerException naming the first one that is missing.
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

public final class RcvItemHomeShortMovieLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHomeShortMovieMore;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView itemHomeShortMovieRcv;

  private RcvItemHomeShortMovieLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHomeShortMovieMore,
      @NonNull RecyclerView itemHomeShortMovieRcv) {
    this.rootView = rootView;
    this.itemHomeShortMovieMore = itemHomeShortMovieMore;
    this.itemHomeShortMovieRcv = itemHomeShortMovieRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemHomeShortMovieLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemHomeShortMovieLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses the parent only for layout params. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.rcv_item_home_short_movie_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemHomeShortMovieLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // item_home_short_movie_more is checked before item_home_short_movie_rcv. If both are missing,
    // the message names only the first.
    missingId: {
      id = R.id.item_home_short_movie_more;
      LinearLayout itemHomeShortMovieMore = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeShortMovieMore == null) {
        break missingId;
      }

      id = R.id.item_home_short_movie_rcv;
      RecyclerView itemHomeShortMovieRcv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeShortMovieRcv == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only once both children are found.
      return new RcvItemHomeShortMovieLikeBinding((LinearLayout) rootView, itemHomeShortMovieMore,
          itemHomeShortMovieRcv);
    }
    // Reached only by a break, and id then holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rcv_item_home_guess_like layout, rooted at a LinearLayout, to a LinearLayout found as
 * guess_more, a RecyclerView and a text view. inflate passes the new tree to bind. bind finds the
 * three ids in order and throws a NullPointerException naming the first one it misses.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemHomeGuessLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guessMore;

  /**
   * This class only hands out the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemGuessLikeRecyclerview;

  @NonNull
  public final AppCompatTextView tvTodayModuleName;

  private RcvItemHomeGuessLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guessMore, @NonNull RecyclerView itemGuessLikeRecyclerview,
      @NonNull AppCompatTextView tvTodayModuleName) {
    this.rootView = rootView;
    this.guessMore = guessMore;
    this.itemGuessLikeRecyclerview = itemGuessLikeRecyclerview;
    this.tvTodayModuleName = tvTodayModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false here. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rcv_item_home_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemHomeGuessLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // guess_more is searched first, so if it and later ids are all missing, only guess_more is
      // reported.
      id = R.id.guess_more;
      LinearLayout guessMore = ViewBindings.findChildViewById(rootView, id);
      if (guessMore == null) {
        break missingId;
      }

      id = R.id.item_guess_like_recyclerview;
      RecyclerView itemGuessLikeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemGuessLikeRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_today_module_name;
      AppCompatTextView tvTodayModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayModuleName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new RcvItemHomeGuessLikeBinding((LinearLayout) rootView, guessMore,
          itemGuessLikeRecyclerview, tvTodayModuleName);
    }
    // Reached only by a break; id holds the lookup that returned null, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

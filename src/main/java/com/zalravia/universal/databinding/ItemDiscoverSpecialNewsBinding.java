/*
 * Binds the item_discover_special_news layout to a RelativeLayout root with one image view, one
 * nested RelativeLayout and two text views. Construction goes through inflate or bind. bind checks
 * four ids in order and throws a NullPointerException naming the first that is absent, so a
 * returned binding always has every field set.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemDiscoverSpecialNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscoverSpecialNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgv,
      @NonNull RelativeLayout llContent, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgv = imgv;
    this.llContent = llContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverSpecialNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent; the inflater does not apply the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSpecialNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that bind receives the layout's own root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_special_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSpecialNewsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-view message.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiscoverSpecialNewsBinding((RelativeLayout) rootView, imgv, llContent, tvNum,
          tvTitle);
    }
    // Example message: a missing tv_num yields "Missing required view with ID: " followed by that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

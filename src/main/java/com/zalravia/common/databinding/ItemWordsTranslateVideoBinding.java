/*
 * Binds the video item layout, whose linear layout root holds a description text, a rounded image
 * and a title text. Construction runs through bind: inflate builds the view from
 * item_words_translate_video and hands it over. bind finds each required child by ID and casts the
 * root, and the private constructor fills the final fields only when all lookups succeed. After
 * that the binding just returns those references and keeps no other state.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.R;

public final class ItemWordsTranslateVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWordsTranslateVideoDesc;

  @NonNull
  public final QMUIRadiusImageView itemWordsTranslateVideoImg;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final LinearLayout itemWordsTranslateVideoRoot;

  @NonNull
  public final TextView itemWordsTranslateVideoTitle;

  private ItemWordsTranslateVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWordsTranslateVideoDesc,
      @NonNull QMUIRadiusImageView itemWordsTranslateVideoImg,
      @NonNull LinearLayout itemWordsTranslateVideoRoot,
      @NonNull TextView itemWordsTranslateVideoTitle) {
    this.rootView = rootView;
    this.itemWordsTranslateVideoDesc = itemWordsTranslateVideoDesc;
    this.itemWordsTranslateVideoImg = itemWordsTranslateVideoImg;
    this.itemWordsTranslateVideoRoot = itemWordsTranslateVideoRoot;
    this.itemWordsTranslateVideoTitle = itemWordsTranslateVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsTranslateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsTranslateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view stays detached; with true, parent must be non-null
    // because it receives addView.
    View root = inflater.inflate(R.layout.item_words_translate_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsTranslateVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.itemWordsTranslateVideoDesc;
      TextView itemWordsTranslateVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateVideoDesc == null) {
        break missingId;
      }

      id = R.id.itemWordsTranslateVideoImg;
      QMUIRadiusImageView itemWordsTranslateVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateVideoImg == null) {
        break missingId;
      }

      // The root cast sits between the image and title lookups. With a root that is not a
      // LinearLayout, a missing desc or image is still reported as a missing view, but a missing
      // title is preempted by ClassCastException.
      LinearLayout itemWordsTranslateVideoRoot = (LinearLayout) rootView;

      id = R.id.itemWordsTranslateVideoTitle;
      TextView itemWordsTranslateVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateVideoTitle == null) {
        break missingId;
      }

      return new ItemWordsTranslateVideoBinding((LinearLayout) rootView,
          itemWordsTranslateVideoDesc, itemWordsTranslateVideoImg, itemWordsTranslateVideoRoot,
          itemWordsTranslateVideoTitle);
    }
    // For example, if desc and image are found but the title is not, id still holds the title ID,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

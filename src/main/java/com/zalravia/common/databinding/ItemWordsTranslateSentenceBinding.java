/*
 * Wraps the sentence item layout, whose root is a linear layout holding two text views. inflate
 * creates the view from the layout resource and delegates to bind. bind treats the root as the
 * itemWordsTranslateSentence field, then finds the two text children by ID. An instance exists
 * only when every lookup succeeded, so callers can use its fields without null checks.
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

import com.zalravia.common.R;

public final class ItemWordsTranslateSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemWordsTranslateSentence;

  @NonNull
  public final TextView itemWordsTranslateSentenceCh;

  @NonNull
  public final TextView itemWordsTranslateSentenceEn;

  private ItemWordsTranslateSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemWordsTranslateSentence,
      @NonNull TextView itemWordsTranslateSentenceCh,
      @NonNull TextView itemWordsTranslateSentenceEn) {
    this.rootView = rootView;
    // itemWordsTranslateSentence and rootView refer to the same view object.
    this.itemWordsTranslateSentence = itemWordsTranslateSentence;
    this.itemWordsTranslateSentenceCh = itemWordsTranslateSentenceCh;
    this.itemWordsTranslateSentenceEn = itemWordsTranslateSentenceEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsTranslateSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsTranslateSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true. parent is still passed so
    // inflation can derive layout params, and it must be non-null in the attach case.
    View root = inflater.inflate(R.layout.item_words_translate_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsTranslateSentenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even if both children are present.
      LinearLayout itemWordsTranslateSentence = (LinearLayout) rootView;

      id = R.id.item_words_translate_sentence_ch;
      TextView itemWordsTranslateSentenceCh = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateSentenceCh == null) {
        break missingId;
      }

      id = R.id.item_words_translate_sentence_en;
      TextView itemWordsTranslateSentenceEn = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateSentenceEn == null) {
        break missingId;
      }

      return new ItemWordsTranslateSentenceBinding((LinearLayout) rootView,
          itemWordsTranslateSentence, itemWordsTranslateSentenceCh, itemWordsTranslateSentenceEn);
    }
    // getResourceName turns the failed ID back into its resource name for the message; id holds
    // whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

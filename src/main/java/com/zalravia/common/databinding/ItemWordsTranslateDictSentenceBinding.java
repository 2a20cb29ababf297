/*
 * Gives typed access to a sentence row made of a text view and an image view inside a linear
 * layout root. The inflate overloads create the view from its layout resource and hand it to bind.
 * bind finds the text child, then the image child, and builds the binding only when both exist;
 * otherwise it throws, naming the missing ID.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;

public final class ItemWordsTranslateDictSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWordsTranslateDictSentenceName;

  @NonNull
  public final ImageView itemWordsTranslateDictSentenceSpeak;

  private ItemWordsTranslateDictSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWordsTranslateDictSentenceName,
      @NonNull ImageView itemWordsTranslateDictSentenceSpeak) {
    this.rootView = rootView;
    this.itemWordsTranslateDictSentenceName = itemWordsTranslateDictSentenceName;
    this.itemWordsTranslateDictSentenceSpeak = itemWordsTranslateDictSentenceSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsTranslateDictSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsTranslateDictSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params from
    // it; the row is added afterwards only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_words_translate_dict_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsTranslateDictSentenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are absent the error reports
      // itemWordsTranslateDictSentenceName rather than itemWordsTranslateDictSentenceSpeak.
      id = R.id.itemWordsTranslateDictSentenceName;
      TextView itemWordsTranslateDictSentenceName = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateDictSentenceName == null) {
        break missingId;
      }

      id = R.id.itemWordsTranslateDictSentenceSpeak;
      ImageView itemWordsTranslateDictSentenceSpeak = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateDictSentenceSpeak == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a root of the wrong
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new ItemWordsTranslateDictSentenceBinding((LinearLayout) rootView,
          itemWordsTranslateDictSentenceName, itemWordsTranslateDictSentenceSpeak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dictionary item layout for word translation and holds typed references to its root,
 * its sentence container and its title text. Callers can use either inflate overload or pass an
 * existing view to bind. Both paths end in bind, which looks up each required child by ID and only
 * then runs the private constructor, so every public field is set and non-null once an instance
 * exists.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.R;

public final class ItemWordsTranslateDictBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the layout's own name for the outer
   * container.
   */
  @NonNull
  public final QMUILinearLayout itemWordsTranslateRoot;

  @NonNull
  public final LinearLayoutCompat itemWordsTranslateSentenceLayout;

  @NonNull
  public final TextView itemWordsTranslateTitle;

  private ItemWordsTranslateDictBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout itemWordsTranslateRoot,
      @NonNull LinearLayoutCompat itemWordsTranslateSentenceLayout,
      @NonNull TextView itemWordsTranslateTitle) {
    this.rootView = rootView;
    this.itemWordsTranslateRoot = itemWordsTranslateRoot;
    this.itemWordsTranslateSentenceLayout = itemWordsTranslateSentenceLayout;
    this.itemWordsTranslateTitle = itemWordsTranslateTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsTranslateDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsTranslateDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach fixed to false so the inflater can still build layout
    // params from it, and the add below happens only when asked; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_words_translate_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsTranslateDictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as the outer layout, so this cast throws ClassCastException before
      // any lookup if the view passed in is not a QMUILinearLayout.
      QMUILinearLayout itemWordsTranslateRoot = (QMUILinearLayout) rootView;

      id = R.id.itemWordsTranslateSentenceLayout;
      LinearLayoutCompat itemWordsTranslateSentenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateSentenceLayout == null) {
        break missingId;
      }

      id = R.id.itemWordsTranslateTitle;
      TextView itemWordsTranslateTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateTitle == null) {
        break missingId;
      }

      return new ItemWordsTranslateDictBinding((QMUILinearLayout) rootView, itemWordsTranslateRoot,
          itemWordsTranslateSentenceLayout, itemWordsTranslateTitle);
    }
    // id still holds the last ID tried, so the message names the first child the lookup failed to
    // find; for example, the title ID when the sentence container was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

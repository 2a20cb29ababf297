/*
 * Binds the synonym item layout: a linear layout root containing two text views and a
 * LinearLayoutCompat content container. The inflate overloads build the view from
 * item_words_translate_syno and pass it to bind, which resolves the three children in declaration
 * order. The root is then exposed twice, as rootView through getRoot and as the public
 * itemWordsTranslateSynoRoot field. A missing child aborts construction with a
 * NullPointerException naming that child.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;

public final class ItemWordsTranslateSynoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWordsTranslateSyno;

  @NonNull
  public final TextView itemWordsTranslateSynoCn;

  @NonNull
  public final LinearLayoutCompat itemWordsTranslateSynoContent;

  /**
   * Holds the same object as rootView, for callers that address the root by its layout name.
   */
  @NonNull
  public final LinearLayout itemWordsTranslateSynoRoot;

  private ItemWordsTranslateSynoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWordsTranslateSyno, @NonNull TextView itemWordsTranslateSynoCn,
      @NonNull LinearLayoutCompat itemWordsTranslateSynoContent,
      @NonNull LinearLayout itemWordsTranslateSynoRoot) {
    this.rootView = rootView;
    this.itemWordsTranslateSyno = itemWordsTranslateSyno;
    this.itemWordsTranslateSynoCn = itemWordsTranslateSynoCn;
    this.itemWordsTranslateSynoContent = itemWordsTranslateSynoContent;
    this.itemWordsTranslateSynoRoot = itemWordsTranslateSynoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsTranslateSynoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsTranslateSynoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view joins parent only when attachToParent is true, which requires a non-null
    // parent; otherwise it is returned detached.
    View root = inflater.inflate(R.layout.item_words_translate_syno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsTranslateSynoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each failed lookup leaves its ID in id and breaks out of the labelled block, skipping the
      // constructor and reaching the throw below.
      id = R.id.item_words_translate_syno;
      TextView itemWordsTranslateSyno = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateSyno == null) {
        break missingId;
      }

      id = R.id.item_words_translate_syno_cn;
      TextView itemWordsTranslateSynoCn = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateSynoCn == null) {
        break missingId;
      }

      id = R.id.item_words_translate_syno_content;
      LinearLayoutCompat itemWordsTranslateSynoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsTranslateSynoContent == null) {
        break missingId;
      }

      // Unlike the children, the root needs no lookup. This cast runs after the three lookups, so
      // a missing child is reported before a wrong root type would be.
      LinearLayout itemWordsTranslateSynoRoot = (LinearLayout) rootView;

      return new ItemWordsTranslateSynoBinding((LinearLayout) rootView, itemWordsTranslateSyno,
          itemWordsTranslateSynoCn, itemWordsTranslateSynoContent, itemWordsTranslateSynoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

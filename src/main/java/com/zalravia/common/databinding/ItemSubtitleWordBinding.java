/*
 * Binds a layout that consists of one AppCompatTextView as its root. bind checks for null and
 * casts, with no child lookups. tvSubtitleWord and getRoot refer to the same view.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalravia.common.R;

public final class ItemSubtitleWordBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSubtitleWord;

  private ItemSubtitleWordBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSubtitleWord) {
    this.rootView = rootView;
    this.tvSubtitleWord = tvSubtitleWord;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_subtitle_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleWordBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView", before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so a root of another type throws ClassCastException here,
    // and both fields end up holding this one view.
    AppCompatTextView tvSubtitleWord = (AppCompatTextView) rootView;

    return new ItemSubtitleWordBinding((AppCompatTextView) rootView, tvSubtitleWord);
  }
}

/*
 * Binds a layout whose root is itself a single AppCompatTextView. There are no children to find,
 * so bind only casts the root. The same view is exposed both as tvAnswerWord and through getRoot.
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

public final class ItemAnswerWordBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAnswerWord;

  private ItemAnswerWordBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAnswerWord) {
    this.rootView = rootView;
    this.tvAnswerWord = tvAnswerWord;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; a true flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_answer_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerWordBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made; the word text view is the root, so a root of another type throws
    // ClassCastException.
    AppCompatTextView tvAnswerWord = (AppCompatTextView) rootView;

    // Both constructor arguments are the same object.
    return new ItemAnswerWordBinding((AppCompatTextView) rootView, tvAnswerWord);
  }
}

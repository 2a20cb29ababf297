/*
 * Wraps the flip_test_qurstion_item layout, whose only view is a CustomFontTextView. Both rootView
 * and tvContent refer to that view, so bind does no child lookup.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipTestQurstionItemBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CustomFontTextView tvContent;

  private FlipTestQurstionItemBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipTestQurstionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipTestQurstionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the text view itself. Attaching it by
    // hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_test_qurstion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipTestQurstionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is any view other than a
    // CustomFontTextView.
    CustomFontTextView tvContent = (CustomFontTextView) rootView;

    return new FlipTestQurstionItemBinding((CustomFontTextView) rootView, tvContent);
  }
}

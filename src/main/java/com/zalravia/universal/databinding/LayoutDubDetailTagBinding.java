/*
 * Binds layout_dub_detail_tag, whose root is itself the tag text view. bind therefore does no
 * child lookup: it checks the root for null, casts it once, and uses it for both the root and the
 * tvDubDetailTag field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

public final class LayoutDubDetailTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Always the same object as rootView, because bind passes the same cast root for both arguments.
   */
  @NonNull
  public final AppCompatTextView tvDubDetailTag;

  private LayoutDubDetailTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDubDetailTag) {
    this.rootView = rootView;
    this.tvDubDetailTag = tvDubDetailTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDubDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches; when attachToParent is true the root is added with addView,
   * so parent must not be null in that case.
   */
  @NonNull
  public static LayoutDubDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dub_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDubDetailTagBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView before
    // the cast; a root of another view type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvDubDetailTag = (AppCompatTextView) rootView;

    return new LayoutDubDetailTagBinding((AppCompatTextView) rootView, tvDubDetailTag);
  }
}

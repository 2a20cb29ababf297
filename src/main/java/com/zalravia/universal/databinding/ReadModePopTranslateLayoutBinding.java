/*
 * Binds the read_mode_pop_translate_layout layout: a FrameLayout root holding an image view and a
 * text view. inflate builds the tree and hands it to bind, which finds read_mode_pop_tag and
 * read_mode_pop_translate_ch. bind returns a binding, or throws an exception naming the first of
 * the two that is absent. The root is exposed both through getRoot and as readModePopView.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ReadModePopTranslateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView readModePopTag;

  @NonNull
  public final TextView readModePopTranslateCh;

  /**
   * Same object as the private root; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final FrameLayout readModePopView;

  private ReadModePopTranslateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView readModePopTag, @NonNull TextView readModePopTranslateCh,
      @NonNull FrameLayout readModePopView) {
    this.rootView = rootView;
    this.readModePopTag = readModePopTag;
    this.readModePopTranslateCh = readModePopTranslateCh;
    this.readModePopView = readModePopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadModePopTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadModePopTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.read_mode_pop_translate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadModePopTranslateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    missingId: {
      id = R.id.read_mode_pop_tag;
      ImageView readModePopTag = ViewBindings.findChildViewById(rootView, id);
      if (readModePopTag == null) {
        break missingId;
      }

      id = R.id.read_mode_pop_translate_ch;
      TextView readModePopTranslateCh = ViewBindings.findChildViewById(rootView, id);
      if (readModePopTranslateCh == null) {
        break missingId;
      }

      // The root is not looked up, because child lookups search only beneath it. This cast, like
      // the one in the constructor call, throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout read_mode_pop_view = (FrameLayout) rootView;

      return new ReadModePopTranslateLayoutBinding((FrameLayout) rootView, readModePopTag,
          readModePopTranslateCh, read_mode_pop_view);
    }
    // id is whichever of the two ids failed first; the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

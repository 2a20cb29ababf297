/*
 * Binds the read_mode_pop_menu_layout layout, whose root is a LinearLayout holding four image
 * views. inflate builds the tree and passes it to bind. bind finds read_mode_pop_copy,
 * read_mode_pop_edit, read_mode_pop_play and read_mode_pop_translate in that order. It returns a
 * binding holding them, or throws an exception naming the first one that is absent. Two fields are
 * typed AppCompatImageView and two plain ImageView.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ReadModePopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so each assignment in bind casts to this field's type and throws
   * ClassCastException if the view found has another class.
   */
  @NonNull
  public final AppCompatImageView readModePopCopy;

  @NonNull
  public final ImageView readModePopEdit;

  @NonNull
  public final AppCompatImageView readModePopPlay;

  @NonNull
  public final ImageView readModePopTranslate;

  private ReadModePopMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView readModePopCopy, @NonNull ImageView readModePopEdit,
      @NonNull AppCompatImageView readModePopPlay, @NonNull ImageView readModePopTranslate) {
    this.rootView = rootView;
    this.readModePopCopy = readModePopCopy;
    this.readModePopEdit = readModePopEdit;
    this.readModePopPlay = readModePopPlay;
    this.readModePopTranslate = readModePopTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadModePopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadModePopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the parent only shapes layout params; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.read_mode_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadModePopMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // If all four views are absent, only read_mode_pop_copy is reported, because the first null
    // ends the block.
    missingId: {
      id = R.id.read_mode_pop_copy;
      AppCompatImageView readModePopCopy = ViewBindings.findChildViewById(rootView, id);
      if (readModePopCopy == null) {
        break missingId;
      }

      id = R.id.read_mode_pop_edit;
      ImageView readModePopEdit = ViewBindings.findChildViewById(rootView, id);
      if (readModePopEdit == null) {
        break missingId;
      }

      id = R.id.read_mode_pop_play;
      AppCompatImageView readModePopPlay = ViewBindings.findChildViewById(rootView, id);
      if (readModePopPlay == null) {
        break missingId;
      }

      id = R.id.read_mode_pop_translate;
      ImageView readModePopTranslate = ViewBindings.findChildViewById(rootView, id);
      if (readModePopTranslate == null) {
        break missingId;
      }

      // All four lookups returned non-null, which is what allows the fields to be marked @NonNull.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ReadModePopMenuLayoutBinding((LinearLayout) rootView, readModePopCopy,
          readModePopEdit, readModePopPlay, readModePopTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

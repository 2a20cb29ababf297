/*
 * Binds the item_collect_dubbing layout to typed view references: a ConstraintLayout root, two
 * AppCompatImageViews, a RelativeLayout and three AppCompatTextViews. Both inflate overloads end
 * in bind, which looks the six children up by id in a fixed order and constructs an instance only
 * after all of them are found, so a returned binding never holds a null field. Callers then read
 * views through the public final fields and use getRoot() as the view to display.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCollectDubbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final AppCompatImageView ivDubbingIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvDubbingAuthor;

  @NonNull
  public final AppCompatTextView tvDubbingCourse;

  @NonNull
  public final AppCompatTextView tvDubbingTitle;

  /**
   * Private, so bind is the only way to build an instance; each field is assigned once here and
   * never changes afterwards.
   */
  private ItemCollectDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckbox, @NonNull AppCompatImageView ivDubbingIcon,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvDubbingAuthor,
      @NonNull AppCompatTextView tvDubbingCourse, @NonNull AppCompatTextView tvDubbingTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivDubbingIcon = ivDubbingIcon;
    this.rlContent = rlContent;
    this.tvDubbingAuthor = tvDubbingAuthor;
    this.tvDubbingCourse = tvDubbingCourse;
    this.tvDubbingTitle = tvDubbingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // own layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // layout root that bind needs; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_collect_dubbing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectDubbingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so at a break it still holds the view that was not
    // found; if iv_checkbox is found but iv_dubbing_icon is not, the exception names
    // iv_dubbing_icon and the last four lookups are never made.
    missingId: {
      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_dubbing_icon;
      AppCompatImageView ivDubbingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDubbingIcon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_author;
      AppCompatTextView tvDubbingAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvDubbingAuthor == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_course;
      AppCompatTextView tvDubbingCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvDubbingCourse == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_title;
      AppCompatTextView tvDubbingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubbingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCollectDubbingBinding((ConstraintLayout) rootView, ivCheckbox, ivDubbingIcon,
          rlContent, tvDubbingAuthor, tvDubbingCourse, tvDubbingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_my_space_focus_layout layout, which has a LinearLayout root and exposes two
 * parallel groups of views, first and second, each made of a QMUIRadiusImageView, two
 * AppCompatTextViews and a LinearLayoutCompat. inflate creates the view tree and passes it to
 * bind. bind resolves all eight ids under the root and only then calls the private constructor, so
 * a binding exists only when every view was found. The fields are public and final, set once and
 * never replaced.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ItemMySpaceFocusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemMySpaceFirstImage;

  @NonNull
  public final AppCompatTextView itemMySpaceFirstLevel;

  @NonNull
  public final AppCompatTextView itemMySpaceFirstTitle;

  @NonNull
  public final LinearLayoutCompat itemMySpaceFirstView;

  @NonNull
  public final QMUIRadiusImageView itemMySpaceSecondImage;

  @NonNull
  public final AppCompatTextView itemMySpaceSecondLevel;

  @NonNull
  public final AppCompatTextView itemMySpaceSecondTitle;

  @NonNull
  public final LinearLayoutCompat itemMySpaceSecondView;

  private ItemMySpaceFocusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView itemMySpaceFirstImage,
      @NonNull AppCompatTextView itemMySpaceFirstLevel,
      @NonNull AppCompatTextView itemMySpaceFirstTitle,
      @NonNull LinearLayoutCompat itemMySpaceFirstView,
      @NonNull QMUIRadiusImageView itemMySpaceSecondImage,
      @NonNull AppCompatTextView itemMySpaceSecondLevel,
      @NonNull AppCompatTextView itemMySpaceSecondTitle,
      @NonNull LinearLayoutCompat itemMySpaceSecondView) {
    this.rootView = rootView;
    this.itemMySpaceFirstImage = itemMySpaceFirstImage;
    this.itemMySpaceFirstLevel = itemMySpaceFirstLevel;
    this.itemMySpaceFirstTitle = itemMySpaceFirstTitle;
    this.itemMySpaceFirstView = itemMySpaceFirstView;
    this.itemMySpaceSecondImage = itemMySpaceSecondImage;
    this.itemMySpaceSecondLevel = itemMySpaceSecondLevel;
    this.itemMySpaceSecondTitle = itemMySpaceSecondTitle;
    this.itemMySpaceSecondView = itemMySpaceSecondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no container LayoutParams at inflation
   * time; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemMySpaceFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySpaceFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and attaching is left to
    // the next step, so the returned view is always the one bind expects.
    View root = inflater.inflate(R.layout.item_my_space_focus_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySpaceFocusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each lookup sets id before searching, so after any break id names the view that was not
    // found. The eight checks run through the first group and then the second, each in the order
    // image, level, title, view.
    missingId: {
      id = R.id.item_my_space_first_image;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // of another type raises ClassCastException instead of the missing-view error.
      QMUIRadiusImageView itemMySpaceFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceFirstImage == null) {
        break missingId;
      }

      id = R.id.item_my_space_first_level;
      AppCompatTextView itemMySpaceFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceFirstLevel == null) {
        break missingId;
      }

      id = R.id.item_my_space_first_title;
      AppCompatTextView itemMySpaceFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceFirstTitle == null) {
        break missingId;
      }

      id = R.id.item_my_space_first_view;
      LinearLayoutCompat itemMySpaceFirstView = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceFirstView == null) {
        break missingId;
      }

      id = R.id.item_my_space_second_image;
      QMUIRadiusImageView itemMySpaceSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceSecondImage == null) {
        break missingId;
      }

      id = R.id.item_my_space_second_level;
      AppCompatTextView itemMySpaceSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceSecondLevel == null) {
        break missingId;
      }

      id = R.id.item_my_space_second_title;
      AppCompatTextView itemMySpaceSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceSecondTitle == null) {
        break missingId;
      }

      id = R.id.item_my_space_second_view;
      LinearLayoutCompat itemMySpaceSecondView = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceSecondView == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null views; the root cast
      // still fails with ClassCastException if the root is not a LinearLayout.
      return new ItemMySpaceFocusLayoutBinding((LinearLayout) rootView, itemMySpaceFirstImage,
          itemMySpaceFirstLevel, itemMySpaceFirstTitle, itemMySpaceFirstView,
          itemMySpaceSecondImage, itemMySpaceSecondLevel, itemMySpaceSecondTitle,
          itemMySpaceSecondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which matches the @NonNull
    // return. For example, a layout without item_my_space_second_title fails here and names that
    // id, after the four first-group views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the flip_common_topbar_big_black_title layout to typed fields. The unit-words
 * binding reuses it for its top bar through bind. inflate creates the tree, and bind requires
 * iv_topbar_back, tv_topbar_right and tv_topbar_title in that order. If one is absent, bind throws
 * with its resource name. clTopbarBg is the root itself, not a separate child.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipCommonTopbarBigBlackTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clTopbarBg;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final AppCompatTextView tvTopbarRight;

  /**
   * Typed as the custom font text view, so the view with that id must be of that class.
   */
  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  /**
   * Private; the only caller is bind, and only after all three lookups have returned views.
   */
  private FlipCommonTopbarBigBlackTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopbarBg, @NonNull AppCompatImageView ivTopbarBack,
      @NonNull AppCompatTextView tvTopbarRight, @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.clTopbarBg = clTopbarBg;
    this.ivTopbarBack = ivTopbarBack;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCommonTopbarBigBlackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCommonTopbarBigBlackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind gets this layout's root. Attaching is
    // done afterwards by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.flip_common_topbar_big_black_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCommonTopbarBigBlackTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets any missing view skip the constructor and reach the throw with id
    // still set.
    missingId: {
      // When another binding passes the view it found as topbar, that view must be a
      // ConstraintLayout, or the cast throws before any child is checked.
      ConstraintLayout clTopbarBg = (ConstraintLayout) rootView;

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      AppCompatTextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new FlipCommonTopbarBigBlackTitleBinding((ConstraintLayout) rootView, clTopbarBg,
          ivTopbarBack, tvTopbarRight, tvTopbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id, for example an entry ending in
    // id/tv_topbar_right when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

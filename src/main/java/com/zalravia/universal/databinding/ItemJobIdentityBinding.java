/*
 * Gives typed access to the item_job_identity layout: a LinearLayout and two AppCompatTextViews
 * below a RelativeLayout root. inflate inflates the layout, optionally attaches it and passes it
 * to bind. bind finds each required view by id in a fixed order and throws on the first one that
 * is missing, so a returned object always has every field filled.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemJobIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final AppCompatTextView tvLevelMainText;

  @NonNull
  public final AppCompatTextView tvLevelSubText;

  private ItemJobIdentityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLevel,
      @NonNull AppCompatTextView tvLevelMainText, @NonNull AppCompatTextView tvLevelSubText) {
    this.rootView = rootView;
    this.llLevel = llLevel;
    this.tvLevelMainText = tvLevelMainText;
    this.tvLevelSubText = tvLevelSubText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is the item root; the parent only lends
    // layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_job_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A view found under an id must also match the declared field type; an AppCompatTextView
      // field given some other view class throws ClassCastException rather than breaking out.
      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_main_text;
      AppCompatTextView tvLevelMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelMainText == null) {
        break missingId;
      }

      id = R.id.tv_level_sub_text;
      AppCompatTextView tvLevelSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSubText == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; any other root type fails here.
      return new ItemJobIdentityBinding((RelativeLayout) rootView, llLevel, tvLevelMainText,
          tvLevelSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

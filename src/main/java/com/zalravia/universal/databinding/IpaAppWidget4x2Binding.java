/*
 * Holds typed references to the ipa_app_widget_4x2 layout: a LinearLayout root with an ImageView
 * and two TextViews. inflate builds the tree and forwards its root to bind, which needs all three
 * children and throws a NullPointerException naming the first absent one.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class IpaAppWidget4x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvWidgetTime;

  @NonNull
  public final TextView tvWidgetTitle;

  private IpaAppWidget4x2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull TextView tvWidgetTime, @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.tvWidgetTime = tvWidgetTime;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpaAppWidget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpaAppWidget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind casts; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ipa_app_widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpaAppWidget4x2Binding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_refresh, tv_widget_time, tv_widget_title; e.g. if iv_refresh is present and
    // tv_widget_time is missing, id holds tv_widget_time at the break and tv_widget_title is never
    // checked.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_widget_time;
      TextView tvWidgetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTime == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new IpaAppWidget4x2Binding((LinearLayout) rootView, ivRefresh, tvWidgetTime,
          tvWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

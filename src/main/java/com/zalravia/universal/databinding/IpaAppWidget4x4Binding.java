/*
 * Holds typed references to the ipa_app_widget_4x4 layout: a LinearLayout root and four TextViews.
 * Both inflate overloads end in bind, which also works on a view inflated elsewhere; it looks up
 * each child by id in a fixed order and builds the holder only when all four exist, otherwise
 * throwing a NullPointerException that names the first one not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class IpaAppWidget4x4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWidgetDate;

  @NonNull
  public final TextView tvWidgetTemp;

  @NonNull
  public final TextView tvWidgetTime;

  @NonNull
  public final TextView tvWidgetTitle;

  private IpaAppWidget4x4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvWidgetDate,
      @NonNull TextView tvWidgetTemp, @NonNull TextView tvWidgetTime,
      @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.tvWidgetDate = tvWidgetDate;
    this.tvWidgetTemp = tvWidgetTemp;
    this.tvWidgetTime = tvWidgetTime;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpaAppWidget4x4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpaAppWidget4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent; attaching
    // is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.ipa_app_widget_4x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpaAppWidget4x4Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that child's id, so with date and temp found
    // but time missing the message names tv_widget_time and the title lookup is skipped.
    missingId: {
      id = R.id.tv_widget_date;
      TextView tvWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDate == null) {
        break missingId;
      }

      id = R.id.tv_widget_temp;
      TextView tvWidgetTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTemp == null) {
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

      return new IpaAppWidget4x4Binding((LinearLayout) rootView, tvWidgetDate, tvWidgetTemp,
          tvWidgetTime, tvWidgetTitle);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

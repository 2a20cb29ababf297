/*
 * Holds typed references to the ipa_app_widget_2x2 layout, a LinearLayout root with one TextView.
 * With a single required child, bind checks it directly rather than through a labelled block.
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

public final class IpaAppWidget2x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWidgetTime;

  private IpaAppWidget2x2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvWidgetTime) {
    this.rootView = rootView;
    this.tvWidgetTime = tvWidgetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpaAppWidget2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpaAppWidget2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.ipa_app_widget_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpaAppWidget2x2Binding bind(@NonNull View rootView) {
    int id = R.id.tv_widget_time;
    TextView tvWidgetTime = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_widget_time throws at once, with getResourceName supplying the full resource
    // name for the message.
    if (tvWidgetTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new IpaAppWidget2x2Binding((LinearLayout) rootView, tvWidgetTime);
  }
}

/*
 * Binds the progress wheel and text of the view_simple_progress layout. inflate adds the layout's
 * views directly into the caller's parent and then binds against that parent, so the parent itself
 * becomes the root returned by getRoot. bind fails with a NullPointerException naming the first of
 * the two ids it cannot find.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.zalravia.common.R;

public final class ViewSimpleProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressWheel spvProgressBar;

  @NonNull
  public final TextView spvText;

  private ViewSimpleProgressBinding(@NonNull View rootView,
      @NonNull ProgressWheel spvProgressBar, @NonNull TextView spvText) {
    this.rootView = rootView;
    this.spvProgressBar = spvProgressBar;
    this.spvText = spvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null first makes the failure name parent, rather than surfacing later inside the
    // inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the views at once. Binding then
    // searches the parent's whole child list, so if it already holds a spv_progress_bar, for
    // example from an earlier call, that earlier view is the one bound.
    inflater.inflate(R.layout.view_simple_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSimpleProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spv_progress_bar;
      ProgressWheel spvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (spvProgressBar == null) {
        break missingId;
      }

      id = R.id.spv_text;
      TextView spvText = ViewBindings.findChildViewById(rootView, id);
      if (spvText == null) {
        break missingId;
      }

      return new ViewSimpleProgressBinding(rootView, spvProgressBar, spvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flip_rcv_item_custom_made_time layout, a LinearLayout root holding two text views, to
 * typed fields. Both inflate overloads end in bind, which finds both children before the private
 * constructor runs, so every instance holds non-null references for its whole life.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipRcvItemCustomMadeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private FlipRcvItemCustomMadeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipRcvItemCustomMadeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipRcvItemCustomMadeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for its layout params, and the view is not attached. Attaching
    // inside the inflater would make it return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.flip_rcv_item_custom_made_time, parent, false);
    // Callers passing true must also supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipRcvItemCustomMadeTimeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FlipRcvItemCustomMadeTimeBinding((LinearLayout) rootView, tvContent, tvTime);
    }
    // For example, with tv_content present but tv_time absent, id still holds R.id.tv_time here,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

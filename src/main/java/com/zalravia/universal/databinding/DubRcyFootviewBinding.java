/*
 * Binds the dub_rcy_footview layout, a LinearLayout wrapping one AppCompatButton, btnPerview.
 * Callers inflate it, or bind an existing view, and then use the button as a public field. bind
 * throws a NullPointerException naming btn_perview if the button is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DubRcyFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPerview;

  private DubRcyFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPerview) {
    this.rootView = rootView;
    this.btnPerview = btnPerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubRcyFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no layout params from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubRcyFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the inflated LinearLayout,
    // not the parent.
    View root = inflater.inflate(R.layout.dub_rcy_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubRcyFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_perview;
      AppCompatButton btnPerview = ViewBindings.findChildViewById(rootView, id);
      if (btnPerview == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DubRcyFootviewBinding((LinearLayout) rootView, btnPerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the PDF viewer and the rl_loading container in the
 * fragment_listening_drawable layout, whose root is a RelativeLayout. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds the two views in order, pdfView
 * first, and returns a binding only when both exist; otherwise it throws naming the first absent
 * id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalravia.universal.R;

public final class FragmentListeningDrawableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlLoading;

  private FragmentListeningDrawableBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView pdfView, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked,
    // with parent then required to be non-null.
    View root = inflater.inflate(R.layout.fragment_listening_drawable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningDrawableBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // If pdfView is absent the block exits before rl_loading is searched, so only pdfView is named
    // even when both are absent.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentListeningDrawableBinding((RelativeLayout) rootView, pdfView, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_listening_webview layout: a loading RelativeLayout and a
 * NestedScrollWebViewExtend under a RelativeLayout root. bind checks the two child ids in order
 * and throws a NullPointerException naming the first missing one. The third field, rlTotal, is the
 * root itself rather than a looked-up child.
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

import com.zalravia.universal.R;
import com.zalravia.universal.view.NestedScrollWebViewExtend;

public final class FragmentListeningWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Same object as the root that getRoot returns; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final NestedScrollWebViewExtend webview;

  private FragmentListeningWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlTotal,
      @NonNull NestedScrollWebViewExtend webview) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
    this.rlTotal = rlTotal;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_listening_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // Taken from the root without a search, so it can't be missing and id stays at rl_loading
      // until the webview lookup sets it.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.webview;
      NestedScrollWebViewExtend webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentListeningWebviewBinding((RelativeLayout) rootView, rlLoading, rlTotal,
          webview);
    }
    // id is the last one assigned before the break, so the message names either rl_loading or
    // webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

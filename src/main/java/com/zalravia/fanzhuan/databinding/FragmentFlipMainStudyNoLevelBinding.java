/*
 * Binds a layout whose linear layout root holds a custom web view, giving callers typed access to
 * both. bind finds the web view by id and throws naming that id if it is absent. It reuses the
 * root as the content field, so getRoot and llContent return the same view.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomeJsBridgeWebView;
import com.zalravia.fanzhuan.R;

public final class FragmentFlipMainStudyNoLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomeJsBridgeWebView customWebview;

  @NonNull
  public final LinearLayout llContent;

  private FragmentFlipMainStudyNoLevelBinding(@NonNull LinearLayout rootView,
      @NonNull CustomeJsBridgeWebView customWebview, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.customWebview = customWebview;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipMainStudyNoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipMainStudyNoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_flip_main_study_no_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipMainStudyNoLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view is the only child looked up, so it is the only id an exception here can name.
      id = R.id.custom_webview;
      CustomeJsBridgeWebView customWebview = ViewBindings.findChildViewById(rootView, id);
      if (customWebview == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      LinearLayout llContent = (LinearLayout) rootView;

      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself. That is why the content layout comes from the cast rather than a lookup.
      return new FragmentFlipMainStudyNoLevelBinding((LinearLayout) rootView, customWebview,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_program layout: a RelativeLayout root holding a single LectureJSWebView with
 * the id web_program. inflate builds the tree and passes it to bind. bind returns a binding only
 * when that view exists and otherwise throws with the id's resource name.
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

import com.zalravia.common.widget.LectureJSWebView;
import com.zalravia.universal.R;

public final class FragmentProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LectureJSWebView webProgram;

  /**
   * Private, so bind is the only way to get an instance, and webProgram is never null.
   */
  private FragmentProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull LectureJSWebView webProgram) {
    this.rootView = rootView;
    this.webProgram = webProgram;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the add is done below rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.web_program;
      LectureJSWebView webProgram = ViewBindings.findChildViewById(rootView, id);
      if (webProgram == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentProgramBinding((RelativeLayout) rootView, webProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

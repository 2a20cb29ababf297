/*
 * Binds the fragment_program_lecture layout, whose RelativeLayout root holds a single required
 * child, a LectureJSWebView with ID web_program_lecture. inflate creates the view tree and hands
 * it to bind, which looks up that child and either builds the object or throws.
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

public final class FragmentProgramLectureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LectureJSWebView webProgramLecture;

  private FragmentProgramLectureBinding(@NonNull RelativeLayout rootView,
      @NonNull LectureJSWebView webProgramLecture) {
    this.rootView = rootView;
    this.webProgramLecture = webProgramLecture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_program_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramLectureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With one lookup, the only ID a failure can report is web_program_lecture. getResourceName
    // turns that int into its full resource name for the message.
    missingId: {
      id = R.id.web_program_lecture;
      LectureJSWebView webProgramLecture = ViewBindings.findChildViewById(rootView, id);
      if (webProgramLecture == null) {
        break missingId;
      }

      return new FragmentProgramLectureBinding((RelativeLayout) rootView, webProgramLecture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

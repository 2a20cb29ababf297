/*
 * Wraps the my_upload_guide_layout view tree without any child references. inflate builds it from
 * R.layout.my_upload_guide_layout, and bind only checks for a non-null root and casts it to
 * LinearLayoutCompat, so its contents are reached through getRoot.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

public final class MyUploadGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MyUploadGuideLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUploadGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUploadGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_upload_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUploadGuideLayoutBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so this check is what makes a null root fail at once with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyUploadGuideLayoutBinding((LinearLayoutCompat) rootView);
  }
}

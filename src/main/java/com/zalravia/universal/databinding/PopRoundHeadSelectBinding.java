/*
 * Wraps the pop_round_head_select layout in an object holding its RelativeLayout root and four
 * required RelativeLayout children. inflate builds the views and then calls bind. bind resolves
 * each child by id in a set order and either returns a complete binding or throws naming the first
 * id it could not find. No field is ever left null, because the constructor is reached only after
 * all lookups succeed.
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

public final class PopRoundHeadSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private PopRoundHeadSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCamera = rlCamera;
    this.rlCancel = rlCancel;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoundHeadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoundHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag is applied by addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pop_round_head_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoundHeadSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      return new PopRoundHeadSelectBinding((RelativeLayout) rootView, rlBack, rlCamera, rlCancel,
          rlPhoto);
    }
    // For example, if rl_camera is absent, rl_back has already been found, id is R.id.rl_camera,
    // and the thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two child views of the activity_forget_pwd layout, a countdown widget
 * and a QMUI top bar. The inflate overloads create the layout and pass its root to bind. bind
 * requires both views and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalravia.common.widget.CountdownView;
import com.zalravia.universal.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvRegisterCountdown, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects. The
    // parent, when given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // The countdown is checked before the top bar, so when both are missing the exception names
    // cv_register_countdown.
    missingId: {
      id = R.id.cv_register_countdown;
      CountdownView cvRegisterCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterCountdown == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityForgetPwdBinding((LinearLayout) rootView, cvRegisterCountdown, topbar);
    }
    // Only reached by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

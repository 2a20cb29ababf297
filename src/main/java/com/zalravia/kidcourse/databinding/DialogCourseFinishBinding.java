/*
 * Binds the dialog_course_finish layout, a RelativeLayout root holding three buttons, a
 * LinearLayoutCompat container and a text view. bind looks the five views up in a fixed order. At
 * the first one absent it leaves the labeled block and throws a NullPointerException naming that
 * id. Both inflate overloads inflate the layout and pass its root to bind.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class DialogCourseFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is set once, in the private constructor that only bind calls, and bind has checked
   * each view for null first.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnDelayUpload;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayoutCompat llCourseFinishControl;

  @NonNull
  public final AppCompatTextView tvCoin;

  private DialogCourseFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnDelayUpload,
      @NonNull AppCompatButton btnUpload, @NonNull LinearLayoutCompat llCourseFinishControl,
      @NonNull AppCompatTextView tvCoin) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelayUpload = btnDelayUpload;
    this.btnUpload = btnUpload;
    this.llCourseFinishControl = llCourseFinishControl;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. The later
    // addView uses parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_course_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseFinishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id that was being
    // searched when the block was left.
    int id;
    missingId: {
      // If btn_confirm is present but btn_delay_upload is absent, the second check breaks with id
      // at btn_delay_upload, and the message names it.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delay_upload;
      AppCompatButton btnDelayUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayUpload == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ll_course_finish_control;
      LinearLayoutCompat llCourseFinishControl = ViewBindings.findChildViewById(rootView, id);
      if (llCourseFinishControl == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up as ClassCastException only
      // after all five children were found.
      return new DialogCourseFinishBinding((RelativeLayout) rootView, btnConfirm, btnDelayUpload,
          btnUpload, llCourseFinishControl, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

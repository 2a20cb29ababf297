/*
 * Binds the dialog layout flip_dialog_lesson_more: a LinearLayout root holding a SwitchButton and
 * two AppCompatTextViews. inflate builds the views, adds them to a parent only when attachToParent
 * is true, and passes the root to bind. bind looks up the three children in turn and builds the
 * instance only when all of them exist. Otherwise it throws NullPointerException naming the first
 * missing ID.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.SwitchButton;
import com.zalravia.fanzhuan.R;

public final class FlipDialogLessonMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the project's SwitchButton, so the view under switch_btn_app must be that class or
   * the cast in bind throws ClassCastException.
   */
  public final SwitchButton switchBtnApp;

  public final AppCompatTextView tvBtnCancel;

  public final AppCompatTextView tvTextStyle;

  private FlipDialogLessonMoreBinding(LinearLayout rootView,
      SwitchButton switchBtnApp, AppCompatTextView tvBtnCancel,
      AppCompatTextView tvTextStyle) {
    this.rootView = rootView;
    this.switchBtnApp = switchBtnApp;
    this.tvBtnCancel = tvBtnCancel;
    this.tvTextStyle = tvTextStyle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FlipDialogLessonMoreBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the returned root for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FlipDialogLessonMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_dialog_lesson_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipDialogLessonMoreBinding bind(View rootView) {
    int id;
    // The switch is looked up first, then tv_btn_cancel, then tv_text_style. id keeps the latest
    // one so the error path can report it.
    missingId: {
      id = R.id.switch_btn_app;
      SwitchButton switchBtnApp = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchBtnApp == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      AppCompatTextView tvBtnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_text_style;
      AppCompatTextView tvTextStyle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FlipDialogLessonMoreBinding((LinearLayout) rootView, switchBtnApp, tvBtnCancel,
          tvTextStyle);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

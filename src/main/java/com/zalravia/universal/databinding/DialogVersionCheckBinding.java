/*
 * Binds the dialog_version_check layout under a RelativeLayout root. It exposes a notice text,
 * cancel and update buttons, and the LinearLayout that holds them. inflate builds the tree and
 * hands it to bind. bind verifies the four children in order and throws a NullPointerException
 * naming the first missing id, so a returned binding never holds a null view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogVersionCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * activityMainLanrenRlBottom is typed LinearLayout even though its id contains rl; the field
   * type is what the lookup enforces.
   */
  @NonNull
  public final LinearLayout activityMainLanrenRlBottom;

  /**
   * Both actions are android.widget.Button instances, so their listeners are set directly on these
   * fields.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final TextView tvDialogNotice;

  private DialogVersionCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMainLanrenRlBottom, @NonNull Button btnCancel,
      @NonNull Button btnUpdata, @NonNull TextView tvDialogNotice) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.btnCancel = btnCancel;
    this.btnUpdata = btnUpdata;
    this.tvDialogNotice = tvDialogNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container; the caller is expected to add getRoot() to a dialog or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; parent, when given, only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_version_check, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is the button container, cancel, update and notice. id is assigned before
    // each search, so the throw below reports exactly the lookup that returned null.
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      LinearLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notice;
      TextView tvDialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNotice == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; the constructor then stores each looked-up view
      // unchanged.
      return new DialogVersionCheckBinding((RelativeLayout) rootView, activityMainLanrenRlBottom,
          btnCancel, btnUpdata, tvDialogNotice);
    }
    // getResourceName gives the full package:type/name string for the missing id, so the error
    // message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

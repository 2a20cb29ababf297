/*
 * Binds the dialog_message_confirm_v2 layout, a LinearLayout root with five required children, to
 * typed fields. inflate creates the tree from that layout and passes the root to bind. bind finds
 * each child by id in a fixed order and throws naming the first one that is missing, so returned
 * instances hold only non-null views. The children match DialogMessageConfirmBinding; here the
 * root must be a LinearLayout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogMessageConfirmV2Binding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child, distinct from the root field.
   */
  @NonNull
  public final LinearLayout activityMainLanrenRlBottom;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogMessageConfirmV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMainLanrenRlBottom, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; when attachToParent is true, it is required to be
    // non-null for the explicit addView.
    View root = inflater.inflate(R.layout.dialog_message_confirm_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageConfirmV2Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block early, with id still set to the view that was not found.
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      LinearLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogMessageConfirmV2Binding((LinearLayout) rootView, activityMainLanrenRlBottom,
          btnLeft, btnRight, tvContent, tvTitle);
    }
    // Example: a missing btn_left stops the lookups there, before btn_right, tv_content and
    // tv_title are checked, and the message names btn_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

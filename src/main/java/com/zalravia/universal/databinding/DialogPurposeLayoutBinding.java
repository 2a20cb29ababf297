/*
 * Exposes the cancel and confirm buttons and the RecyclerView of the dialog_purpose_layout layout
 * as final fields. The layout is rooted in a LinearLayoutCompat. inflate turns the layout into
 * views, and bind checks and stores the three children. So any holder that is returned has all
 * three.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogPurposeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton dialogPurposeCancel;

  @NonNull
  public final AppCompatButton dialogPurposeConfirm;

  /**
   * Only the view reference is held; this class sets no adapter and no layout manager.
   */
  @NonNull
  public final RecyclerView dialogPurposeRcv;

  private DialogPurposeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton dialogPurposeCancel, @NonNull AppCompatButton dialogPurposeConfirm,
      @NonNull RecyclerView dialogPurposeRcv) {
    this.rootView = rootView;
    this.dialogPurposeCancel = dialogPurposeCancel;
    this.dialogPurposeConfirm = dialogPurposeConfirm;
    this.dialogPurposeRcv = dialogPurposeRcv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container's layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the layout's root as the return value whatever parent is given.
    // Attaching happens in the if below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_purpose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurposeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block.
    int id;
    missingId: {
      // Children are checked in the order cancel, confirm, RecyclerView. If both buttons are
      // missing, only dialog_purpose_cancel is reported.
      id = R.id.dialog_purpose_cancel;
      AppCompatButton dialogPurposeCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurposeCancel == null) {
        break missingId;
      }

      id = R.id.dialog_purpose_confirm;
      AppCompatButton dialogPurposeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurposeConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_purpose_rcv;
      RecyclerView dialogPurposeRcv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurposeRcv == null) {
        break missingId;
      }

      return new DialogPurposeLayoutBinding((LinearLayoutCompat) rootView, dialogPurposeCancel,
          dialogPurposeConfirm, dialogPurposeRcv);
    }
    // No holder is built on failure. The exception text comes from the resource name of the one id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

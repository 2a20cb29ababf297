/*
 * Wraps the dialog_scan_book_recommend_dialog layout so callers reach its title, cancel and
 * confirm views as typed fields instead of repeated findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each required child by id and only
 * then constructs the binding. bind can also be called on a tree inflated elsewhere. If any child
 * is absent, no binding is created and a NullPointerException names the first id that failed.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

/**
 * Instances exist only through bind, so a binding always holds non-null views and its fields never
 * change after construction.
 */
public final class DialogScanBookRecommendDialogBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView dialogScanBookCancel;

  /**
   * Confirm is a whole QMUILinearLayout rather than a button, so click handling is set on the
   * layout and covers everything inside it.
   */
  @NonNull
  public final QMUILinearLayout dialogScanBookConfirm;

  @NonNull
  public final TextView dialogScanBookTitle;

  private DialogScanBookRecommendDialogBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView dialogScanBookCancel, @NonNull QMUILinearLayout dialogScanBookConfirm,
      @NonNull TextView dialogScanBookTitle) {
    this.rootView = rootView;
    this.dialogScanBookCancel = dialogScanBookCancel;
    this.dialogScanBookConfirm = dialogScanBookConfirm;
    this.dialogScanBookTitle = dialogScanBookTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller installs getRoot() itself, for example
   * as a dialog's content view.
   */
  @NonNull
  public static DialogScanBookRecommendDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBookRecommendDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent still supplies layout params. When attachToParent is true the root is added
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_scan_book_recommend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBookRecommendDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is overwritten, so after a break it holds the id that failed. The
    // checks run in the order cancel, confirm, title and stop at the first missing view.
    missingId: {
      id = R.id.dialog_scan_book_cancel;
      TextView dialogScanBookCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanBookCancel == null) {
        break missingId;
      }

      id = R.id.dialog_scan_book_confirm;
      QMUILinearLayout dialogScanBookConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanBookConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_scan_book_title;
      TextView dialogScanBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanBookTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUILinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogScanBookRecommendDialogBinding((QMUILinearLayout) rootView,
          dialogScanBookCancel, dialogScanBookConfirm, dialogScanBookTitle);
    }
    // getResourceName expands the int id to its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

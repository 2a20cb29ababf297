/*
 * Binds the dialog_open_notice_layout layout's FrameLayout root and four children to typed fields.
 * inflate builds the tree and calls bind. bind resolves the four ids in order and throws naming
 * the first that is missing, so a returned binding always holds non-null views. The ids in this
 * layout are camelCase, so the R.id names match the field names.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class DialogOpenNoticeLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View; callers must cast to use anything beyond the View API.
   */
  @NonNull
  public final View dialogOpenNoticeClose;

  @NonNull
  public final View dialogOpenNoticeDone;

  /**
   * Kept as its QMUIRadiusImageView type, so callers can use that class directly.
   */
  @NonNull
  public final QMUIRadiusImageView dialogOpenNoticeIcon;

  @NonNull
  public final TextView dialogOpenNoticeName;

  /**
   * Called only from bind after all four lookups have returned non-null.
   */
  private DialogOpenNoticeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View dialogOpenNoticeClose, @NonNull View dialogOpenNoticeDone,
      @NonNull QMUIRadiusImageView dialogOpenNoticeIcon, @NonNull TextView dialogOpenNoticeName) {
    this.rootView = rootView;
    this.dialogOpenNoticeClose = dialogOpenNoticeClose;
    this.dialogOpenNoticeDone = dialogOpenNoticeDone;
    this.dialogOpenNoticeIcon = dialogOpenNoticeIcon;
    this.dialogOpenNoticeName = dialogOpenNoticeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached to here. A true attachToParent
    // requires a non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.dialog_open_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Close, done, icon, name are checked in that order; a null breaks out with id naming that
    // view.
    missingId: {
      id = R.id.dialogOpenNoticeClose;
      View dialogOpenNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenNoticeClose == null) {
        break missingId;
      }

      id = R.id.dialogOpenNoticeDone;
      View dialogOpenNoticeDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenNoticeDone == null) {
        break missingId;
      }

      id = R.id.dialogOpenNoticeIcon;
      QMUIRadiusImageView dialogOpenNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenNoticeIcon == null) {
        break missingId;
      }

      id = R.id.dialogOpenNoticeName;
      TextView dialogOpenNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenNoticeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogOpenNoticeLayoutBinding((FrameLayout) rootView, dialogOpenNoticeClose,
          dialogOpenNoticeDone, dialogOpenNoticeIcon, dialogOpenNoticeName);
    }
    // For example, a tree lacking only dialogOpenNoticeIcon passes the first two lookups, and the
    // exception message names dialogOpenNoticeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

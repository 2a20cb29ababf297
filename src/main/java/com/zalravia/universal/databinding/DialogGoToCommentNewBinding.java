/*
 * Binds the views of the dialog_go_to_comment_new layout to typed, non-null fields. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up five
 * children by id in a fixed order. It either constructs the binding or throws an exception naming
 * the first id it could not find. The constructor is private and bind calls it only after every
 * lookup has succeeded, so every field of any instance is non-null and stays fixed for the
 * instance's lifetime.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogGoToCommentNewBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BasedialogLeftbutton;

  @NonNull
  public final Button BasedialogRightbutton;

  @NonNull
  public final TextView dialogFirstNotice;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivDialogBg;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them and relies on bind's null checks.
   */
  private DialogGoToCommentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BasedialogLeftbutton, @NonNull Button BasedialogRightbutton,
      @NonNull TextView dialogFirstNotice, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivDialogBg) {
    this.rootView = rootView;
    this.BasedialogLeftbutton = BasedialogLeftbutton;
    this.BasedialogRightbutton = BasedialogRightbutton;
    this.dialogFirstNotice = dialogFirstNotice;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. A true attachToParent requires a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.dialog_go_to_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToCommentNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the id
    // that failed, and no later lookup runs.
    missingId: {
      id = R.id._basedialog_leftbutton;
      Button BasedialogLeftbutton = ViewBindings.findChildViewById(rootView, id);
      if (BasedialogLeftbutton == null) {
        break missingId;
      }

      id = R.id._basedialog_rightbutton;
      Button BasedialogRightbutton = ViewBindings.findChildViewById(rootView, id);
      if (BasedialogRightbutton == null) {
        break missingId;
      }

      id = R.id.dialog_first_notice;
      TextView dialogFirstNotice = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstNotice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogGoToCommentNewBinding((ConstraintLayout) rootView, BasedialogLeftbutton,
          BasedialogRightbutton, dialogFirstNotice, ivClose, ivDialogBg);
    }
    // Example: if both buttons are found but dialog_first_notice is absent, id is
    // R.id.dialog_first_notice. The message then ends with a name of the form
    // package:id/dialog_first_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

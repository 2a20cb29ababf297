/*
 * Binds the dialog_note_has_add layout's RelativeLayout root and six required children to typed
 * fields. inflate creates the tree from that layout and hands the root to bind. bind looks up the
 * children one by one in a fixed order and throws naming the first id it cannot find. Because only
 * bind can construct an instance and does so after all lookups have succeeded, every field is
 * non-null. This layout binds activity_main_lanren_rl_bottom as a RelativeLayout, whereas the
 * message-confirm bindings bind it as a LinearLayout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogNoteHasAddBinding implements ViewBinding {
  /**
   * Root of the layout as a RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button BasedialogLeftbutton;

  @NonNull
  public final Button BasedialogRightbutton;

  /**
   * Looked up as a RelativeLayout in this layout.
   */
  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  /**
   * A Button, so callers can use the Button API without a cast.
   */
  @NonNull
  public final Button dialogClose;

  @NonNull
  public final TextView dialogFirstIcon;

  /**
   * A RelativeLayout child, separate from the root field.
   */
  @NonNull
  public final RelativeLayout rlTotal;

  /**
   * Private; it receives six views that bind has already checked for null.
   */
  private DialogNoteHasAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button BasedialogLeftbutton, @NonNull Button BasedialogRightbutton,
      @NonNull RelativeLayout activityMainLanrenRlBottom, @NonNull Button dialogClose,
      @NonNull TextView dialogFirstIcon, @NonNull RelativeLayout rlTotal) {
    this.rootView = rootView;
    this.BasedialogLeftbutton = BasedialogLeftbutton;
    this.BasedialogRightbutton = BasedialogRightbutton;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.dialogClose = dialogClose;
    this.dialogFirstIcon = dialogFirstIcon;
    this.rlTotal = rlTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteHasAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteHasAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // Attaching only happens when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_note_has_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteHasAddBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order of the fields below; a null at any step jumps past the return,
    // leaving id at that step.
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

      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      Button dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_first_icon;
      TextView dialogFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstIcon == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogNoteHasAddBinding((RelativeLayout) rootView, BasedialogLeftbutton,
          BasedialogRightbutton, activityMainLanrenRlBottom, dialogClose, dialogFirstIcon, rlTotal);
    }
    // Example: with both buttons and the bottom container present but no dialog_close, id is
    // R.id.dialog_close. The exception message ends with that view's resource name, and
    // dialog_first_icon and rl_total are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

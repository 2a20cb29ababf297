/*
 * Binds the dialog_ipa_pc_download layout's root and three of its children to typed fields.
 * inflate creates the tree from that layout, optionally attaches it, and hands the root to bind.
 * bind resolves the children in a fixed order and throws on the first one it cannot find, so any
 * instance it returns holds only non-null views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class DialogIpaPcDownloadBinding implements ViewBinding {
  /**
   * Root of the layout, a QMUILinearLayout, exposed through getRoot.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView dialogIpaClose;

  /**
   * This child is a QMUILinearLayout rather than a plain view, so callers can use that type's API
   * without casting.
   */
  @NonNull
  public final QMUILinearLayout dialogIpaCopy;

  @NonNull
  public final TextView dialogIpaUrl;

  /**
   * Reachable only from bind, after all three lookups have returned non-null.
   */
  private DialogIpaPcDownloadBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ImageView dialogIpaClose, @NonNull QMUILinearLayout dialogIpaCopy,
      @NonNull TextView dialogIpaUrl) {
    this.rootView = rootView;
    this.dialogIpaClose = dialogIpaClose;
    this.dialogIpaCopy = dialogIpaCopy;
    this.dialogIpaUrl = dialogIpaUrl;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpaPcDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpaPcDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching, when requested, is done
    // explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ipa_pc_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpaPcDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, copy, url; the first null ends the block with id naming that view.
    missingId: {
      id = R.id.dialog_ipa_close;
      ImageView dialogIpaClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIpaClose == null) {
        break missingId;
      }

      id = R.id.dialog_ipa_copy;
      QMUILinearLayout dialogIpaCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogIpaCopy == null) {
        break missingId;
      }

      id = R.id.dialog_ipa_url;
      TextView dialogIpaUrl = ViewBindings.findChildViewById(rootView, id);
      if (dialogIpaUrl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUILinearLayout.
      return new DialogIpaPcDownloadBinding((QMUILinearLayout) rootView, dialogIpaClose,
          dialogIpaCopy, dialogIpaUrl);
    }
    // For example, a tree that has dialog_ipa_close but no dialog_ipa_copy fails here with id
    // equal to R.id.dialog_ipa_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

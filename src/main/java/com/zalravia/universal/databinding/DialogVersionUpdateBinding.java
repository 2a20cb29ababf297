/*
 * Binds the dialog_version_update layout, whose FrameLayout root holds a title, body text, image,
 * close and commit text views, and a QMUIProgressBar. inflate builds the tree and calls bind. bind
 * resolves six children by id and reuses the root itself as the content container. A missing child
 * aborts with a NullPointerException naming its id. Callers update the progress bar and texts
 * through the fields, for example while a download runs.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.zalravia.universal.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clContent refers to the very same object as rootView, so getRoot() and clContent are
   * interchangeable and changes through one show in the other.
   */
  @NonNull
  public final FrameLayout clContent;

  /**
   * Despite the iv prefix, the close control is a TextView, and the layout must declare it as one
   * for the lookup to succeed.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivContent;

  /**
   * The QMUIProgressBar comes from the QMUI library; its progress is set through this field, and
   * the binding itself never changes it.
   */
  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogVersionUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clContent,
      @NonNull TextView ivClose, @NonNull ImageView ivContent,
      @NonNull QMUIProgressBar progressBar, @NonNull TextView tvCommit,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.progressBar = progressBar;
    this.tvCommit = tvCommit;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the FrameLayout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The content container needs no lookup because it is the root view itself. It therefore
      // cannot be missing, and only six ids are checked.
      FrameLayout clContent = (FrameLayout) rootView;

      // Checks run in the order close, image, progress bar, commit, content text and title; id
      // holds the current one so that a break reports it.
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both FrameLayout fields receive the
      // same instance; a non-FrameLayout root would already have thrown at the first cast.
      return new DialogVersionUpdateBinding((FrameLayout) rootView, clContent, ivClose, ivContent,
          progressBar, tvCommit, tvDialogContent, tvDialogTitle);
    }
    // Only the first failing id appears in the message, and views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

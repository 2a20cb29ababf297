/*
 * Gives typed access to the two images and the text view of the dialog_program_chinese_warn
 * layout. inflate creates the view tree, and bind locates the three children by id under the root.
 * The private constructor stores them only after every lookup has succeeded.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * The root RelativeLayout is kept private and exposed through getRoot. The children are public
 * final fields, each set once.
 */
public final class DialogProgramChineseWarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentVip;

  @NonNull
  public final AppCompatImageView ivGoComment;

  @NonNull
  public final AppCompatTextView tvProgramChineseWarnText;

  private DialogProgramChineseWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCommentVip, @NonNull AppCompatImageView ivGoComment,
      @NonNull AppCompatTextView tvProgramChineseWarnText) {
    this.rootView = rootView;
    this.ivCommentVip = ivCommentVip;
    this.ivGoComment = ivGoComment;
    this.tvProgramChineseWarnText = tvProgramChineseWarnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramChineseWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramChineseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; the optional parent only lends layout
    // parameters. attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_program_chinese_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramChineseWarnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.iv_comment_vip;
      AppCompatImageView ivCommentVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentVip == null) {
        break missingId;
      }

      id = R.id.iv_go_comment;
      AppCompatImageView ivGoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivGoComment == null) {
        break missingId;
      }

      id = R.id.tv_program_chinese_warn_text;
      // The value returned by findChildViewById is cast to AppCompatTextView on assignment. So a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView tvProgramChineseWarnText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChineseWarnText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new DialogProgramChineseWarnBinding((RelativeLayout) rootView, ivCommentVip,
          ivGoComment, tvProgramChineseWarnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_notice_item. inflate builds the tree and passes its RelativeLayout root to bind.
 * bind finds three children by id, a QMUILinearLayout, an ImageView and a TextView, and keeps them
 * in public final fields. The checks run in a fixed order and stop at the first absent id, so once
 * a binding exists all three fields are non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class LayoutNoticeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout ipaNewStudyDictate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtNoticeItem;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private LayoutNoticeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout ipaNewStudyDictate, @NonNull ImageView ivClose,
      @NonNull TextView txtNoticeItem) {
    this.rootView = rootView;
    this.ipaNewStudyDictate = ipaNewStudyDictate;
    this.ivClose = ivClose;
    this.txtNoticeItem = txtNoticeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; a given parent only supplies layout params, and addView is
   * called by hand, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so the error below can name the missing one.
    int id;
    // For example, with ipa_new_study_dictate present but iv_close absent, the block breaks after
    // the second lookup and id stays at R.id.iv_close. getResourceName turns that id into its full
    // resource name for the message, and txt_notice_item is never looked up.
    missingId: {
      id = R.id.ipa_new_study_dictate;
      QMUILinearLayout ipaNewStudyDictate = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyDictate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txt_notice_item;
      TextView txtNoticeItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new LayoutNoticeItemBinding((RelativeLayout) rootView, ipaNewStudyDictate, ivClose,
          txtNoticeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

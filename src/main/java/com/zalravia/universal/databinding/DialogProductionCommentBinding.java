/*
 * Wraps the dialog_production_comment layout, exposing its edit text, its send image and its root
 * LinearLayout as fields. bind fills these fields after checking that each required child exists.
 * The inflate overloads produce the tree and delegate to bind.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogProductionCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPinglun;

  @NonNull
  public final ImageView ivSend;

  /**
   * This refers to the root LinearLayout itself, so llPinglun and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llPinglun;

  private DialogProductionCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etPinglun, @NonNull ImageView ivSend,
      @NonNull LinearLayout llPinglun) {
    this.rootView = rootView;
    this.etPinglun = etPinglun;
    this.ivSend = ivSend;
    this.llPinglun = llPinglun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, only its layout parameters are used at inflation. Attaching is left
    // to the addView below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_production_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductionCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block.
    int id;
    missingId: {
      // et_pinglun is checked before iv_send, so if both are absent the exception names
      // et_pinglun.
      id = R.id.et_pinglun;
      AppCompatEditText etPinglun = ViewBindings.findChildViewById(rootView, id);
      if (etPinglun == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      LinearLayout llPinglun = (LinearLayout) rootView;

      return new DialogProductionCommentBinding((LinearLayout) rootView, etPinglun, ivSend,
          llPinglun);
    }
    // For example, a missing iv_send leaves id set to R.id.iv_send. getResourceName turns that id
    // into a readable name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

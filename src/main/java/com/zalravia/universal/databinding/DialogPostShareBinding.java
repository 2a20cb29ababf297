/*
 * Binds the dialog_post_share layout to typed fields. inflate builds the tree, and bind collects
 * six children looked up by id plus the root. Construction succeeds only when every lookup finds
 * its view, so callers can use each field without a null check.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogPostShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQzone;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlDismiss;

  /**
   * This is not a separate child: bind fills it with the root RelativeLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlShareContent;

  private DialogPostShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llQzone, @NonNull LinearLayout llTimeline,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout rlDismiss,
      @NonNull RelativeLayout rlShareContent) {
    this.rootView = rootView;
    this.llLink = llLink;
    this.llQq = llQq;
    this.llQzone = llQzone;
    this.llTimeline = llTimeline;
    this.llWechat = llWechat;
    this.rlDismiss = rlDismiss;
    this.rlShareContent = rlShareContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters. Attaching is done by the explicit
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_post_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block.
    int id;
    missingId: {
      // Lookups run in field order, starting with ll_link. When several children are missing, the
      // exception names the earliest one in this sequence.
      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qzone;
      LinearLayout llQzone = ViewBindings.findChildViewById(rootView, id);
      if (llQzone == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      LinearLayout llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rl_dismiss;
      RelativeLayout rlDismiss = ViewBindings.findChildViewById(rootView, id);
      if (rlDismiss == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass. So a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      RelativeLayout rlShareContent = (RelativeLayout) rootView;

      return new DialogPostShareBinding((RelativeLayout) rootView, llLink, llQq, llQzone,
          llTimeline, llWechat, rlDismiss, rlShareContent);
    }
    // Converts the failing numeric id back to its resource name for the message. An id unknown to
    // the resources would instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_message_confirm layout, a RelativeLayout root with five required children, to
 * typed fields. inflate builds the tree and calls bind. bind resolves the children in a fixed
 * order and throws naming the first id it cannot find. It uses the same child ids and types as
 * DialogMessageConfirmV2Binding; here the root must be a RelativeLayout, and the views come from a
 * different layout resource.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogMessageConfirmBinding implements ViewBinding {
  /**
   * The layout's root as a RelativeLayout, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a LinearLayout; the same id is bound as a RelativeLayout in
   * DialogNoteHasAddBinding, because each layout declares its own view type.
   */
  @NonNull
  public final LinearLayout activityMainLanrenRlBottom;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor, called only from bind once all five views have been found.
   */
  private DialogMessageConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMainLanrenRlBottom, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields matching layout params without adding the
    // view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_message_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Order is bottom container, left button, right button, content, title; the first null leaves
    // id naming that view and skips the rest.
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      LinearLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogMessageConfirmBinding((RelativeLayout) rootView, activityMainLanrenRlBottom,
          btnLeft, btnRight, tvContent, tvTitle);
    }
    // For example, if only tv_title is absent, the four earlier lookups pass and the message names
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

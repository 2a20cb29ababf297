/*
 * Wraps one inflated sys_partlist_rcv_item_child layout as an object holding its root
 * ConstraintLayout and seven child views as fields. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. A caller therefore either gets an object with
 * every field set, or an exception naming the first view that could not be found. The views are
 * looked up once, so callers can read the fields repeatedly without further searches.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class SysPartlistRcvItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ImageView ivArrorw;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final View line1;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  private SysPartlistRcvItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ImageView ivArrorw, @NonNull ImageView ivLabel,
      @NonNull View line1, @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvContent,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.ivArrorw = ivArrorw;
    this.ivLabel = ivLabel;
    this.line1 = line1;
    this.qmuiLlBg = qmuiLlBg;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysPartlistRcvItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysPartlistRcvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is false. The parent still supplies layout params for
    // the root, and inflate returns the new root rather than the parent, which is the view bind
    // needs. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.sys_partlist_rcv_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysPartlistRcvItemChildBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls to the throw, with id still holding the ID being looked
    // up. Example: if iv_label is absent, cl_left and iv_arrorw pass, id becomes R.id.iv_label,
    // and the message ends with its resource name, of the form package:id/iv_label.
    missingId: {
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrorw;
      ImageView ivArrorw = ViewBindings.findChildViewById(rootView, id);
      if (ivArrorw == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException.
      return new SysPartlistRcvItemChildBinding((ConstraintLayout) rootView, clLeft, ivArrorw,
          ivLabel, line1, qmuiLlBg, tvContent, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

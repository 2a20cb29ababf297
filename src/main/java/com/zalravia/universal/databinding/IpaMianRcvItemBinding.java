/*
 * Wraps the ipa_mian_rcv_item layout, whose root is a QMUIConstraintLayout, in an object of typed
 * view references. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each required child by id and returns the holder, or throws with the name of the first id it
 * could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zalravia.universal.R;

public final class IpaMianRcvItemBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIFloatLayout flItemChilds;

  /**
   * This view is never looked up; bind assigns the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final QMUIConstraintLayout qmuiLlBg;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewBg;

  private IpaMianRcvItemBinding(@NonNull QMUIConstraintLayout rootView, @NonNull QMUIFloatLayout flItemChilds,
      @NonNull QMUIConstraintLayout qmuiLlBg, @NonNull TextView tvItemTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flItemChilds = flItemChilds;
    this.qmuiLlBg = qmuiLlBg;
    this.tvItemTitle = tvItemTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpaMianRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so the inflater can derive the root's layout
   * params from it. Attaching is then done explicitly below. Passing true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static IpaMianRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipa_mian_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fl_item_childs, then tv_item_title, then view_bg, keeping the id under test in id. The
   * first lookup that returns null leaves the labeled block. A root that is not a
   * QMUIConstraintLayout fails the cast with a ClassCastException.
   */
  @NonNull
  public static IpaMianRcvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_item_childs;
      QMUIFloatLayout flItemChilds = ViewBindings.findChildViewById(rootView, id);
      if (flItemChilds == null) {
        break missingId;
      }

      QMUIConstraintLayout qmuiLlBg = (QMUIConstraintLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new IpaMianRcvItemBinding((QMUIConstraintLayout) rootView, flItemChilds, qmuiLlBg,
          tvItemTitle, viewBg);
    }
    // For example, if only view_bg is absent, id still holds R.id.view_bg and the message ends
    // with id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

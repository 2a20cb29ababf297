/*
 * Wraps the ipa_mian_rcv_item_child layout, whose root is a LinearLayout, in typed references to
 * its inner QMUILinearLayout and content TextView. The inflate overloads build that layout and
 * delegate to bind, which resolves both children or throws naming the missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class IpaMianRcvItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout llBg;

  @NonNull
  public final TextView tvChildContent;

  private IpaMianRcvItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout llBg, @NonNull TextView tvChildContent) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvChildContent = tvChildContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpaMianRcvItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpaMianRcvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; the explicit addView
    // attaches it only when asked. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.ipa_mian_rcv_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ll_bg first, then tv_child_content. Because id is set before each lookup, a miss on
   * ll_bg reports ll_bg even if both are absent. The final cast requires the root to be a
   * LinearLayout.
   */
  @NonNull
  public static IpaMianRcvItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bg;
      QMUILinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_child_content;
      TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      return new IpaMianRcvItemChildBinding((LinearLayout) rootView, llBg, tvChildContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

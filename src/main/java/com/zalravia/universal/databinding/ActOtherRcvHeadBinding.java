/*
 * Gives typed access to the views of the act_other_rcv_head layout, whose root is a
 * ConstraintLayout. The root holds six required children: two images, a plain View, two
 * CustomFontTextView labels and a TextView. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that is already inflated. bind resolves the children in declaration
 * order and either returns a binding with all fields set or throws, naming the first id it could
 * not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActOtherRcvHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivHeadHeadview;

  @NonNull
  public final AppCompatImageView ivIsVip;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final CustomFontTextView tvHeadUserName;

  @NonNull
  public final TextView tvHeadUserNo;

  @NonNull
  public final CustomFontTextView tvHeadWorkNum;

  private ActOtherRcvHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivHeadHeadview, @NonNull AppCompatImageView ivIsVip,
      @NonNull View line1, @NonNull CustomFontTextView tvHeadUserName,
      @NonNull TextView tvHeadUserNo, @NonNull CustomFontTextView tvHeadWorkNum) {
    this.rootView = rootView;
    this.ivHeadHeadview = ivHeadHeadview;
    this.ivIsVip = ivIsVip;
    this.line1 = line1;
    this.tvHeadUserName = tvHeadUserName;
    this.tvHeadUserNo = tvHeadUserNo;
    this.tvHeadWorkNum = tvHeadWorkNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOtherRcvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOtherRcvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with the inflater's own attach flag kept false, lets the root get
    // layout params suited to parent. The attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.act_other_rcv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOtherRcvHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path with its id.
    int id;
    missingId: {
      // Layout ids use snake case while fields use camel case; for example, R.id.tv_head_user_name
      // is stored in tvHeadUserName.
      id = R.id.iv_head_headview;
      QMUIRadiusImageView ivHeadHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadHeadview == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      AppCompatImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_head_user_name;
      CustomFontTextView tvHeadUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadUserName == null) {
        break missingId;
      }

      id = R.id.tv_head_user_no;
      TextView tvHeadUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadUserNo == null) {
        break missingId;
      }

      id = R.id.tv_head_work_num;
      CustomFontTextView tvHeadWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadWorkNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast holds only when rootView is a
      // ConstraintLayout.
      return new ActOtherRcvHeadBinding((ConstraintLayout) rootView, ivHeadHeadview, ivIsVip, line1,
          tvHeadUserName, tvHeadUserNo, tvHeadWorkNum);
    }
    // getResourceName yields the package:type/entry form; a missing iv_is_vip, for example, reads
    // com.zalravia.universal:id/iv_is_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of one parent row in a part list. Its ConstraintLayout root holds a left
 * block, a tag image, a float layout and a linear layout for part keys, a background layout and
 * four text views. Callers get an instance from an inflate overload or by calling bind on an
 * existing row view. bind fetches the nine children in a fixed order and throws a
 * NullPointerException naming the first missing id. All references are final, so a view that is
 * reused for another row keeps the same binding and only its contents need to change.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActMajorPartlistRcvItemParentBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final QMUIFloatLayout flPartkeys;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llPartkeys;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final CustomFontTextView tvItemDec;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvRightDesc;

  private FlipActMajorPartlistRcvItemParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull QMUIFloatLayout flPartkeys,
      @NonNull AppCompatImageView ivTag, @NonNull LinearLayout llPartkeys,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull CustomFontTextView tvItemDec,
      @NonNull TextView tvLine, @NonNull TextView tvLineTop, @NonNull TextView tvRightDesc) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.flPartkeys = flPartkeys;
    this.ivTag = ivTag;
    this.llPartkeys = llPartkeys;
    this.qmuiLlBg = qmuiLlBg;
    this.tvItemDec = tvItemDec;
    this.tvLine = tvLine;
    this.tvLineTop = tvLineTop;
    this.tvRightDesc = tvRightDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActMajorPartlistRcvItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout parameters come only from the
    // layout file, not from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActMajorPartlistRcvItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the root is meant for a container that attaches children itself, callers pass that
    // container with attachToParent false. The container then supplies layout parameters without
    // this method adding the view.
    View root = inflater.inflate(R.layout.flip_act_major_partlist_rcv_item_parent, parent, false);
    // Only this branch attaches. If attachToParent is true with a null parent, addView throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActMajorPartlistRcvItemParentBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // On success the method returns inside this block. Falling out of it means a lookup failed,
    // and the code after the block turns the id left in place into an exception.
    missingId: {
      // The order of lookups decides which id is reported: if cl_left is present but fl_partkeys
      // is not, id still holds R.id.fl_partkeys when the block exits, and none of the later views
      // are searched.
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.fl_partkeys;
      QMUIFloatLayout flPartkeys = ViewBindings.findChildViewById(rootView, id);
      if (flPartkeys == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_partkeys;
      LinearLayout llPartkeys = ViewBindings.findChildViewById(rootView, id);
      if (llPartkeys == null) {
        break missingId;
      }

      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_item_dec;
      CustomFontTextView tvItemDec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDec == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      TextView tvLineTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTop == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast requires the bound view to be the layout's
      // ConstraintLayout root, and fails with ClassCastException for any other root type.
      return new FlipActMajorPartlistRcvItemParentBinding((ConstraintLayout) rootView, clLeft,
          flPartkeys, ivTag, llPartkeys, qmuiLlBg, tvItemDec, tvLine, tvLineTop, tvRightDesc);
    }
    // The reported name is the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the nine required children of the
 * act_sys_question_list_rcv_item_parent layout and to its ConstraintLayout root. Inflation goes
 * through the inflate overloads into bind. Bind resolves children by id in alphabetical field
 * order and constructs the binding only once every one is found. Unlike
 * ActSysQuestionListRcvItemChildBinding, no field aliases the root, and the root is cast only when
 * the instance is built. A missing id aborts binding with a NullPointerException carrying that
 * id's resource name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActSysQuestionListRcvItemParentBinding implements ViewBinding {
  /**
   * Root view; its ConstraintLayout type is checked only at construction, after all nine lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the androidx GridLayout, not android.widget.GridLayout, so the layout must use the
   * androidx class under gl_images or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout glImages;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final QMUIRadiusImageView ivParentHeadview;

  @NonNull
  public final LinearLayout llParentAudios;

  @NonNull
  public final TextView tvDianzanNum;

  @NonNull
  public final TextView tvParentContent;

  @NonNull
  public final TextView tvParentDec;

  @NonNull
  public final TextView tvParentDelete;

  @NonNull
  public final TextView tvParentName;

  private ActSysQuestionListRcvItemParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout glImages, @NonNull ImageView ivDianzan,
      @NonNull QMUIRadiusImageView ivParentHeadview, @NonNull LinearLayout llParentAudios,
      @NonNull TextView tvDianzanNum, @NonNull TextView tvParentContent,
      @NonNull TextView tvParentDec, @NonNull TextView tvParentDelete,
      @NonNull TextView tvParentName) {
    this.rootView = rootView;
    this.glImages = glImages;
    this.ivDianzan = ivDianzan;
    this.ivParentHeadview = ivParentHeadview;
    this.llParentAudios = llParentAudios;
    this.tvDianzanNum = tvDianzanNum;
    this.tvParentContent = tvParentContent;
    this.tvParentDec = tvParentDec;
    this.tvParentDelete = tvParentDelete;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSysQuestionListRcvItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSysQuestionListRcvItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the item root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.act_sys_question_list_rcv_item_parent, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSysQuestionListRcvItemParentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No cast of the root comes before this first lookup, so a missing child is reported even if
      // the root has the wrong type.
      id = R.id.gl_images;
      GridLayout glImages = ViewBindings.findChildViewById(rootView, id);
      if (glImages == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_parent_headview;
      QMUIRadiusImageView ivParentHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivParentHeadview == null) {
        break missingId;
      }

      id = R.id.ll_parent_audios;
      LinearLayout llParentAudios = ViewBindings.findChildViewById(rootView, id);
      if (llParentAudios == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_num;
      TextView tvDianzanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanNum == null) {
        break missingId;
      }

      id = R.id.tv_parent_content;
      TextView tvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParentContent == null) {
        break missingId;
      }

      id = R.id.tv_parent_dec;
      TextView tvParentDec = ViewBindings.findChildViewById(rootView, id);
      if (tvParentDec == null) {
        break missingId;
      }

      id = R.id.tv_parent_delete;
      TextView tvParentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvParentDelete == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      // This cast is the only type check on the root; a full set of children under a
      // non-ConstraintLayout root fails with ClassCastException at this point.
      return new ActSysQuestionListRcvItemParentBinding((ConstraintLayout) rootView, glImages,
          ivDianzan, ivParentHeadview, llParentAudios, tvDianzanNum, tvParentContent, tvParentDec,
          tvParentDelete, tvParentName);
    }
    // Worked case: if only tv_parent_name is absent, eight checks pass and id is
    // R.id.tv_parent_name at the break. getResourceName then turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the flip_act_sys_question_list_rcv_item_parent layout: a ConstraintLayout
 * root with an image grid, the ivDianzan image and tvDianzanNum text, a head image, an audio
 * container, and content, dec, delete and name texts. inflate builds the tree and hands it to
 * bind, which resolves nine children by id in a fixed order. Unlike the two child-row bindings
 * here, the root is not exposed as a public field and is reached only through getRoot. Any missing
 * child ends bind with a NullPointerException naming that child's resource, so a returned instance
 * has every field set.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipActSysQuestionListRcvItemParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the androidx GridLayout, so the layout must use that class for gl_images and not
   * android.widget.GridLayout, or the assignment in bind fails with a cast error.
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

  private FlipActSysQuestionListRcvItemParentBinding(@NonNull ConstraintLayout rootView,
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
  public static FlipActSysQuestionListRcvItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActSysQuestionListRcvItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always receives the inflated root
    // itself; had the inflater attached it, inflate would have returned the parent instead.
    View root = inflater.inflate(R.layout.flip_act_sys_question_list_rcv_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActSysQuestionListRcvItemParentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each failed lookup jumps straight to the shared error code after this block, with id still
    // naming the view it failed on. Since the block ends in a return, control only passes the
    // block through a break.
    missingId: {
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

      // The root is cast only here, after every lookup, so a root of the wrong type is detected
      // only once all nine children have been found.
      return new FlipActSysQuestionListRcvItemParentBinding((ConstraintLayout) rootView, glImages,
          ivDianzan, ivParentHeadview, llParentAudios, tvDianzanNum, tvParentContent, tvParentDec,
          tvParentDelete, tvParentName);
    }
    // If both tv_dianzan_num and tv_parent_name are absent, the message names tv_dianzan_num, the
    // earlier of the two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the material row from rcv_item_dub_material. Its LinearLayoutCompat root is also exposed
 * as llDubMaterial and holds a cover image and four text views. inflate creates the tree, and bind
 * looks up the five descendants in order. bind builds the holder once every descendant is found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemDubMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView ivDubMaterialCover;

  @NonNull
  public final LinearLayoutCompat llDubMaterial;

  @NonNull
  public final AppCompatTextView tvDubMaterialDifficulty;

  @NonNull
  public final AppCompatTextView tvDubMaterialSentenceCount;

  @NonNull
  public final AppCompatTextView tvDubMaterialTime;

  @NonNull
  public final AppCompatTextView tvDubMaterialTitle;

  private RcvItemDubMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivDubMaterialCover,
      @NonNull LinearLayoutCompat llDubMaterial,
      @NonNull AppCompatTextView tvDubMaterialDifficulty,
      @NonNull AppCompatTextView tvDubMaterialSentenceCount,
      @NonNull AppCompatTextView tvDubMaterialTime,
      @NonNull AppCompatTextView tvDubMaterialTitle) {
    this.rootView = rootView;
    this.ivDubMaterialCover = ivDubMaterialCover;
    this.llDubMaterial = llDubMaterial;
    this.tvDubMaterialDifficulty = tvDubMaterialDifficulty;
    this.tvDubMaterialSentenceCount = tvDubMaterialSentenceCount;
    this.tvDubMaterialTime = tvDubMaterialTime;
    this.tvDubMaterialTitle = tvDubMaterialTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so parent must be non-null when
    // attachToParent is true. A parent that is passed but not attached still shapes the row's
    // layout params.
    View root = inflater.inflate(R.layout.rcv_item_dub_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the failing ID in place. For
    // example, if the cover and difficulty views exist but tv_dub_material_sentence_count does
    // not, the third check breaks and that ID is reported.
    missingId: {
      id = R.id.iv_dub_material_cover;
      QMUIRadiusImageView ivDubMaterialCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDubMaterialCover == null) {
        break missingId;
      }

      // llDubMaterial is the root view itself. findChildViewById searches only children, so the
      // root is cast rather than looked up, and a non-LinearLayoutCompat root fails here with
      // ClassCastException.
      LinearLayoutCompat llDubMaterial = (LinearLayoutCompat) rootView;

      id = R.id.tv_dub_material_difficulty;
      AppCompatTextView tvDubMaterialDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDubMaterialDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_dub_material_sentence_count;
      AppCompatTextView tvDubMaterialSentenceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDubMaterialSentenceCount == null) {
        break missingId;
      }

      id = R.id.tv_dub_material_time;
      AppCompatTextView tvDubMaterialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDubMaterialTime == null) {
        break missingId;
      }

      id = R.id.tv_dub_material_title;
      AppCompatTextView tvDubMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubMaterialTitle == null) {
        break missingId;
      }

      return new RcvItemDubMaterialBinding((LinearLayoutCompat) rootView, ivDubMaterialCover,
          llDubMaterial, tvDubMaterialDifficulty, tvDubMaterialSentenceCount, tvDubMaterialTime,
          tvDubMaterialTitle);
    }
    // Resolves the missing numeric ID to its full resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

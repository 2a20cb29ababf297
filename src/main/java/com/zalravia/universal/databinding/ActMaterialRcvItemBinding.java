/*
 * Builds one row view from R.layout.act_material_rcv_item and holds typed references to its two
 * image views and four text views. inflate creates the view tree and hands its root to bind. bind
 * looks up every required child by id and either returns a binding that holds all of them or
 * throws, naming the first id it did not find. All fields are final, so a binding stays tied to
 * the one view tree it was built from.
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

import com.zalravia.universal.R;

public final class ActMaterialRcvItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkPraiseCount;

  private ActMaterialRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeadview, @NonNull AppCompatImageView ivMedal,
      @NonNull TextView tvMedal, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWorkPraiseCount) {
    this.rootView = rootView;
    this.ivHeadview = ivHeadview;
    this.ivMedal = ivMedal;
    this.tvMedal = tvMedal;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWorkPraiseCount = tvWorkPraiseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMaterialRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaterialRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. The inflater still derives the root's
    // layout params from parent, but it returns the row root rather than the parent. That keeps
    // the value handed to bind correct when attaching below.
    View root = inflater.inflate(R.layout.act_material_rcv_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaterialRcvItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // being looked for. Reaching the return means all six views were found.
    missingId: {
      id = R.id.iv_headview;
      AppCompatImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_workPraiseCount;
      TextView tvWorkPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPraiseCount == null) {
        break missingId;
      }

      // The layout's root element must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActMaterialRcvItemBinding((ConstraintLayout) rootView, ivHeadview, ivMedal,
          tvMedal, tvName, tvTime, tvWorkPraiseCount);
    }
    // getResourceName turns the numeric id into its resource name. For example, a layout without
    // tv_time fails with a message naming that id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

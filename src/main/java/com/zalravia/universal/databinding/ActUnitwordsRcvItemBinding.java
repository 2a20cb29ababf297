/*
 * Binds an item layout rooted in a ConstraintLayout to two AppCompatImageView and three TextView
 * children, so an adapter can reach them without repeated lookups. inflate builds the view from
 * act_unitwords_rcv_item and passes it to bind. bind can also be called directly on a view
 * inflated elsewhere. Either way, bind resolves all five ids in order and returns only when every
 * one is present.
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

public final class ActUnitwordsRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaly;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvYinbiao;

  private ActUnitwordsRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPaly, @NonNull AppCompatImageView ivSave,
      @NonNull TextView tvDesc, @NonNull TextView tvWord, @NonNull TextView tvYinbiao) {
    this.rootView = rootView;
    this.ivPaly = ivPaly;
    this.ivSave = ivSave;
    this.tvDesc = tvDesc;
    this.tvWord = tvWord;
    this.tvYinbiao = tvYinbiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnitwordsRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnitwordsRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the new root. The false argument keeps
    // the inflater from attaching, so the addView below is the only attach, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.act_unitwords_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnitwordsRcvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order: ivPaly, ivSave, tvDesc, tvWord, tvYinbiao. When several ids
    // are absent, the exception reports the earliest of them in that list.
    missingId: {
      id = R.id.iv_paly;
      AppCompatImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_yinbiao;
      TextView tvYinbiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYinbiao == null) {
        break missingId;
      }

      // Reaching this return means all five locals are non-null. The cast additionally requires
      // rootView to be a ConstraintLayout.
      return new ActUnitwordsRcvItemBinding((ConstraintLayout) rootView, ivPaly, ivSave, tvDesc,
          tvWord, tvYinbiao);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

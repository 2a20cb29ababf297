/*
 * Wraps one word row: a ConstraintLayout root with two icons, a word layout, and three text views
 * for the word, its description and a field named tvYinbiao. The row is either created by inflate
 * or taken from an existing view by bind. Either way, bind performs six id lookups in a fixed
 * order before building the binding. Holders can then reach each child through a public final
 * field instead of repeated findViewById calls.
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

import com.zalravia.fanzhuan.R;

public final class FlipActUnitwordsRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaly;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayout llWords;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvYinbiao;

  private FlipActUnitwordsRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPaly, @NonNull AppCompatImageView ivSave,
      @NonNull LinearLayout llWords, @NonNull TextView tvDesc, @NonNull TextView tvWord,
      @NonNull TextView tvYinbiao) {
    this.rootView = rootView;
    this.ivPaly = ivPaly;
    this.ivSave = ivSave;
    this.llWords = llWords;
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
  public static FlipActUnitwordsRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActUnitwordsRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the row is added with addView
    // afterward, using the layout params the inflater built from that parent.
    View root = inflater.inflate(R.layout.flip_act_unitwords_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActUnitwordsRcvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_paly, iv_save, ll_words, tv_desc, tv_word, tv_yinbiao, and
      // that order decides which name the exception reports when several are missing.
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

      id = R.id.ll_words;
      LinearLayout llWords = ViewBindings.findChildViewById(rootView, id);
      if (llWords == null) {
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

      return new FlipActUnitwordsRcvItemBinding((ConstraintLayout) rootView, ivPaly, ivSave,
          llWords, tvDesc, tvWord, tvYinbiao);
    }
    // Turns the numeric id of the first failed lookup into its resource name, in the
    // package:type/entry form that getResourceName returns, so the message reads by name rather
    // than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

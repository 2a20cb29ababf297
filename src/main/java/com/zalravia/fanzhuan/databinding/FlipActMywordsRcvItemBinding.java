/*
 * Holds direct, typed references to the ten required child views of one inflated row layout, so
 * callers reach them without repeated lookups. inflate inflates the layout and hands the result to
 * bind, and bind can also wrap a view that already exists. bind looks up each child by resource ID
 * in a fixed order and stops at the first absent one, throwing with that ID's resource name. Only
 * when all lookups succeed does it build the instance.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActMywordsRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivPaly;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout llWords;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomFontTextView tvInitial;

  @NonNull
  public final CustomFontTextView tvWord;

  @NonNull
  public final TextView tvYinbiao;

  private FlipActMywordsRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivPaly,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout llWords,
      @NonNull TextView tvDesc, @NonNull CustomFontTextView tvInitial,
      @NonNull CustomFontTextView tvWord, @NonNull TextView tvYinbiao) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivPaly = ivPaly;
    this.ivSelected = ivSelected;
    this.llWords = llWords;
    this.tvDesc = tvDesc;
    this.tvInitial = tvInitial;
    this.tvWord = tvWord;
    this.tvYinbiao = tvYinbiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActMywordsRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActMywordsRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is done separately below, and bind still receives the row's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.flip_act_mywords_rcv_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActMywordsRcvItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // For example, if only cl_content is absent, the message names cl_content, not cb_choose.
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      AppCompatImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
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

      id = R.id.tv_initial;
      // Declared as CustomFontTextView, so a tv_initial of another view class fails with
      // ClassCastException on this assignment.
      CustomFontTextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_word;
      CustomFontTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_yinbiao;
      TextView tvYinbiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYinbiao == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FlipActMywordsRcvItemBinding((ConstraintLayout) rootView, cbChoose, clContent,
          flContent, ivPaly, ivSelected, llWords, tvDesc, tvInitial, tvWord, tvYinbiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

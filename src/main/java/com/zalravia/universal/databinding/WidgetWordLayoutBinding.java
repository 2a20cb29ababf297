/*
 * Gives typed access to the views of the widget_word_layout resource. Both inflate overloads end
 * in bind, which looks up each required child by id and fails fast if one is absent. The result
 * keeps final references to the root RelativeLayout and its eight child views, so callers can
 * update them without repeated lookups.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class WidgetWordLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind passes this same view as rlRoot, so the two fields always
   * refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWordImg;

  @NonNull
  public final ImageView ivWordSearch;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvParaphrase;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final RelativeLayout vParaphraseMark;

  private WidgetWordLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWordImg,
      @NonNull ImageView ivWordSearch, @NonNull RelativeLayout rlRoot, @NonNull TextView tvDesc,
      @NonNull TextView tvExample, @NonNull TextView tvParaphrase, @NonNull TextView tvPhonetic,
      @NonNull TextView tvWord, @NonNull RelativeLayout vParaphraseMark) {
    this.rootView = rootView;
    this.ivWordImg = ivWordImg;
    this.ivWordSearch = ivWordSearch;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvExample = tvExample;
    this.tvParaphrase = tvParaphrase;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
    this.vParaphraseMark = vParaphraseMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent here to build the root's layout params; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWordLayoutBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left early, id still names the missing view. For example, if tv_example is absent, id equals
    // R.id.tv_example at the break, the exception names that resource, and later views are not
    // checked.
    int id;
    missingId: {
      id = R.id.iv_word_img;
      ImageView ivWordImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWordImg == null) {
        break missingId;
      }

      id = R.id.iv_word_search;
      ImageView ivWordSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivWordSearch == null) {
        break missingId;
      }

      // The root itself serves as rlRoot instead of a child lookup; this cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_paraphrase;
      TextView tvParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (tvParaphrase == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.v_paraphrase_mark;
      RelativeLayout vParaphraseMark = ViewBindings.findChildViewById(rootView, id);
      if (vParaphraseMark == null) {
        break missingId;
      }

      return new WidgetWordLayoutBinding((RelativeLayout) rootView, ivWordImg, ivWordSearch, rlRoot,
          tvDesc, tvExample, tvParaphrase, tvPhonetic, tvWord, vParaphraseMark);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

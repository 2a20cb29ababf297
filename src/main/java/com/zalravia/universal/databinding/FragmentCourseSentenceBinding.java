/*
 * Wraps the inflated fragment_course_sentence layout, whose root is a RelativeLayout, in an object
 * that holds typed references to seventeen of its child views. Callers read these fields instead
 * of searching by id. Both inflate overloads lead into bind, which looks up each child once by id
 * in field order. It either builds the binding or throws an exception naming the first id it could
 * not find. Every field is final and set only through the private constructor, so a binding never
 * points at views from another tree.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.universal.R;

/**
 * Instances exist only after bind has found every child, so each public field is non-null for the
 * binding's whole life.
 */
public final class FragmentCourseSentenceBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot exposes it with the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout llSentence;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRecordScore;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private FragmentCourseSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexMain, @NonNull ImageView img, @NonNull ImageView imgPlay,
      @NonNull LinearLayout llSentence, @NonNull LinearLayout llTotal,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlRecordScore, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvChinese, @NonNull TextView tvConfirm, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordBack, @NonNull TextView tvRecordScore, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flexMain = flexMain;
    this.img = img;
    this.imgPlay = imgPlay;
    this.llSentence = llSentence;
    this.llTotal = llTotal;
    this.rlBack = rlBack;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.rlRecordScore = rlRecordScore;
    this.rlTips = rlTips;
    this.tvChinese = tvChinese;
    this.tvConfirm = tvConfirm;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvRecordScore = tvRecordScore;
    this.tvTip = tvTip;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the exact object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the XML root are not applied against any
   * container and the result stays detached.
   */
  @NonNull
  public static FragmentCourseSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent still supplies layout parameters of its own
    // type, and the explicit addView below lets this method return the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_course_sentence, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in turn. The order only decides which id is
   * reported when several are missing: if both img and tv_tip are absent, the message names img
   * because its lookup runs first and breaks out.
   */
  @NonNull
  public static FragmentCourseSentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id whose lookup
      // returned null.
      id = R.id.flex_main;
      FlexboxLayout flexMain = ViewBindings.findChildViewById(rootView, id);
      if (flexMain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ll_sentence;
      LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
      if (llSentence == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_record_score;
      RelativeLayout rlRecordScore = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordScore == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_back;
      TextView tvRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBack == null) {
        break missingId;
      }

      id = R.id.tv_record_score;
      TextView tvRecordScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This cast runs only after all seventeen lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentCourseSentenceBinding((RelativeLayout) rootView, flexMain, img, imgPlay,
          llSentence, llTotal, rlBack, rlNext, rlPlay, rlRecord, rlRecordScore, rlTips, tvChinese,
          tvConfirm, tvRecord, tvRecordBack, tvRecordScore, tvTip);
    }
    // Turns the numeric id into its full resource name for the message; reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind and of both
    // inflate overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_course_word layout, whose root is a LinearLayout, to fifteen typed child
 * views. These cover a word and translation, an image with play control, back and next controls,
 * and recording views with a score. inflate builds the tree and bind resolves every child by id in
 * a fixed order, throwing with the name of the first one missing. Unlike the RelativeLayout-rooted
 * bindings, the root here is not exposed as a field; llTotal is a separate descendant found by
 * lookup.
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

import com.zalravia.universal.R;

public final class FragmentCourseWordBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot(). It is a distinct object from llTotal.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Found by id under the root, so ll_total must sit on a descendant. If the id were on the root
   * itself, findChildViewById would not match it and bind would throw.
   */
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
  public final RelativeLayout rlWord;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvWord;

  /**
   * Invoked only by bind after all fifteen lookups return non-null, so no field is ever null.
   */
  private FragmentCourseWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate, @NonNull ImageView img,
      @NonNull ImageView imgPlay, @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNext, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlRecordScore,
      @NonNull RelativeLayout rlWord, @NonNull TextView tvRecord, @NonNull TextView tvRecordBack,
      @NonNull TextView tvRecordScore, @NonNull TextView tvReplace, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.img = img;
    this.imgPlay = imgPlay;
    this.llTotal = llTotal;
    this.rlBack = rlBack;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.rlRecordScore = rlRecordScore;
    this.rlWord = rlWord;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvRecordScore = tvRecordScore;
    this.tvReplace = tvReplace;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root that bind casts. Passing
    // parent still gives the root LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.fragment_course_word, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseWordBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on a break, it names the view just found missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing: the first in
      // this sequence wins.
      id = R.id.fragment_intensive_type_input_tv_translate;
      TextView fragmentIntensiveTypeInputTvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvTranslate == null) {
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

      id = R.id.rl_word;
      RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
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

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout,
      // even when every child was found.
      return new FragmentCourseWordBinding((LinearLayout) rootView,
          fragmentIntensiveTypeInputTvTranslate, img, imgPlay, llTotal, rlBack, rlNext, rlPlay,
          rlRecord, rlRecordScore, rlWord, tvRecord, tvRecordBack, tvRecordScore, tvReplace, tvWord
          );
    }
    // Example: if tv_record_score is missing but every earlier view is present, the message ends
    // in "id/tv_record_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

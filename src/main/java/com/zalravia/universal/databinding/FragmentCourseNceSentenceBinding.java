/*
 * Provides typed access to the fragment_course_nce_sentence layout, whose root is a RelativeLayout
 * rather than a LinearLayout. It covers seventeen child views: a nested LinearLayout, an
 * ImageView, six RelativeLayouts, a SeekBar and eight TextViews. Both inflate overloads end in
 * bind, which looks up each id in turn. The private constructor runs only after every lookup
 * succeeds, so a returned instance always has all seventeen fields set, and callers reach views
 * through these fields instead of their own id lookups.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentCourseNceSentenceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind casts the given root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from fragment_intensive_type_input_tv_translate, the first id that bind checks.
   */
  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final ImageView imgPlay;

  /**
   * A LinearLayout found among the root's descendants, not the root itself; the root here is the
   * RelativeLayout above.
   */
  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlExplainPlay;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * The SeekBar bound from the id seekbar; bind treats it as required like every other field.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvExplainPlay;

  @NonNull
  public final TextView tvMediaExplain;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvScore;

  /**
   * The two seek TextViews come from tv_seek_end and tv_seek_start; bind checks tv_seek_end first.
   */
  @NonNull
  public final TextView tvSeekEnd;

  @NonNull
  public final TextView tvSeekStart;

  @NonNull
  public final TextView tvSentence;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentCourseNceSentenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate, @NonNull ImageView imgPlay,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlExplainPlay, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlRecord, @NonNull SeekBar seekbar,
      @NonNull TextView tvExplainPlay, @NonNull TextView tvMediaExplain,
      @NonNull TextView tvRecord, @NonNull TextView tvRecordBack, @NonNull TextView tvScore,
      @NonNull TextView tvSeekEnd, @NonNull TextView tvSeekStart, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.imgPlay = imgPlay;
    this.llTotal = llTotal;
    this.rlBack = rlBack;
    this.rlExplainPlay = rlExplainPlay;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.seekbar = seekbar;
    this.tvExplainPlay = tvExplainPlay;
    this.tvMediaExplain = tvMediaExplain;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvScore = tvScore;
    this.tvSeekEnd = tvSeekEnd;
    this.tvSeekStart = tvSeekStart;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNceSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching;
    // addView then runs only when requested, and with attachToParent true a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_course_nce_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceSentenceBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Ids are checked in alphabetical order of their names, from
    // fragment_intensive_type_input_tv_translate to tv_sentence. A break leaves id at the earliest
    // absent view in that order: with both seekbar and tv_score missing, the message names
    // seekbar, because its lookup runs first.
    missingId: {
      id = R.id.fragment_intensive_type_input_tv_translate;
      TextView fragmentIntensiveTypeInputTvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvTranslate == null) {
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

      id = R.id.rl_explain_play;
      RelativeLayout rlExplainPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlExplainPlay == null) {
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

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_explain_play;
      TextView tvExplainPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainPlay == null) {
        break missingId;
      }

      id = R.id.tv_media_explain;
      TextView tvMediaExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaExplain == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_seek_end;
      TextView tvSeekEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekEnd == null) {
        break missingId;
      }

      id = R.id.tv_seek_start;
      TextView tvSeekStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekStart == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the NullPointerException below.
      return new FragmentCourseNceSentenceBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTvTranslate, imgPlay, llTotal, rlBack, rlExplainPlay, rlNext,
          rlPlay, rlRecord, seekbar, tvExplainPlay, tvMediaExplain, tvRecord, tvRecordBack,
          tvScore, tvSeekEnd, tvSeekStart, tvSentence);
    }
    // id still holds the value from the failed lookup, so the message shows that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

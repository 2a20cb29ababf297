/*
 * Gives typed, final references to the required views of the fragment_course_nce_word_2 layout.
 * Compared with the first word binding, it has no img but adds seekbar, rl_notice,
 * rl_explain_play, tv_explain_play, tv_media_explain and the two seek labels. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up all nineteen required children
 * in a fixed order and constructs the binding only if each is found; otherwise it throws, naming
 * the first missing ID. The finished object holds nothing but these references.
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

public final class FragmentCourseNceWord2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it through getRoot, not through a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field mirrors a layout ID in camel case, for example tv_seek_start becomes tvSeekStart.
   */
  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlExplainPlay;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvExplainPlay;

  @NonNull
  public final TextView tvIpa;

  @NonNull
  public final TextView tvMediaExplain;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeekEnd;

  @NonNull
  public final TextView tvSeekStart;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so instances come only from bind, whose checks ensure no argument is null.
   */
  private FragmentCourseNceWord2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate, @NonNull ImageView imgPlay,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlExplainPlay, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlRecord, @NonNull SeekBar seekbar, @NonNull TextView tvExplainPlay,
      @NonNull TextView tvIpa, @NonNull TextView tvMediaExplain, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordBack, @NonNull TextView tvScore, @NonNull TextView tvSeekEnd,
      @NonNull TextView tvSeekStart, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.imgPlay = imgPlay;
    this.llTotal = llTotal;
    this.rlBack = rlBack;
    this.rlExplainPlay = rlExplainPlay;
    this.rlNext = rlNext;
    this.rlNotice = rlNotice;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.seekbar = seekbar;
    this.tvExplainPlay = tvExplainPlay;
    this.tvIpa = tvIpa;
    this.tvMediaExplain = tvMediaExplain;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvScore = tvScore;
    this.tvSeekEnd = tvSeekEnd;
    this.tvSeekStart = tvSeekStart;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNceWord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout parameters come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach set to false still yields layout parameters suited to
    // that parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_course_nce_word_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws only after root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceWord2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The label gives all nineteen null checks one shared exit. A complete pass returns from
    // inside the block, so the lines after it run only after a break.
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

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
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
      // The lookup result is cast to SeekBar where it is assigned. If the view with ID seekbar is
      // of another type, bind throws ClassCastException instead of the missing-view error.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_explain_play;
      TextView tvExplainPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainPlay == null) {
        break missingId;
      }

      id = R.id.tv_ipa;
      TextView tvIpa = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa == null) {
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

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another view type,
      // even after every child was found.
      return new FragmentCourseNceWord2Binding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTvTranslate, imgPlay, llTotal, rlBack, rlExplainPlay, rlNext,
          rlNotice, rlPlay, rlRecord, seekbar, tvExplainPlay, tvIpa, tvMediaExplain, tvRecord,
          tvRecordBack, tvScore, tvSeekEnd, tvSeekStart, tvWord);
    }
    // getResourceName maps the numeric ID to a package:type/entry name. Because the checks follow
    // field order, if both rl_notice and tv_word are absent the message names only rl_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

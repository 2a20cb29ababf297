/*
 * Gives typed, final references to the required views of the fragment_course_nce_word_1 layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds all thirteen
 * required children in a fixed order and builds the binding only if each one is present; otherwise
 * it throws and names the first missing ID. bind can also be called on a tree inflated elsewhere,
 * and the resulting object holds nothing beyond these references.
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

public final class FragmentCourseNceWord1Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot rather than exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout IDs in camel case, so tv_record_back becomes tvRecordBack, and the
   * long ID here keeps its whole prefix.
   */
  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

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
  public final TextView tvIpa;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private FragmentCourseNceWord1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate, @NonNull ImageView img,
      @NonNull ImageView imgPlay, @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNext, @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlRecord,
      @NonNull TextView tvIpa, @NonNull TextView tvRecord, @NonNull TextView tvRecordBack,
      @NonNull TextView tvScore, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.img = img;
    this.imgPlay = imgPlay;
    this.llTotal = llTotal;
    this.rlBack = rlBack;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.tvIpa = tvIpa;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvScore = tvScore;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNceWord1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceWord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from it.
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_course_nce_word_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception comes when the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceWord1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The label gives every null check one shared exit. After a break, the code below the block
    // reads id; a full pass returns from inside the block and never reaches that code.
    missingId: {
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

      id = R.id.tv_ipa;
      TextView tvIpa = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa == null) {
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

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child was found.
      return new FragmentCourseNceWord1Binding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTvTranslate, img, imgPlay, llTotal, rlBack, rlNext, rlPlay,
          rlRecord, tvIpa, tvRecord, tvRecordBack, tvScore, tvWord);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. The checks
    // follow field order, so if both img and tv_word are absent the message names only img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

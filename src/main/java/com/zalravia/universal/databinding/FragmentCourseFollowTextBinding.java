/*
 * Wraps the fragment_course_follow_text layout in a typed holder. It has the notice, image, panel
 * and play, record, score and sentence views of the follow binding above, but no sentence panel.
 * It adds a LinearLayout and a TextView for ipa. bind resolves fourteen child views by id in
 * declaration order and stops at the first missing one, and both inflate overloads finish through
 * bind. rlTotal and getRoot return the same RelativeLayout.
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

public final class FragmentCourseFollowTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvNotice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llIpa;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvIpa;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayBack;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSentence;

  private FragmentCourseFollowTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvNotice, @NonNull ImageView img,
      @NonNull LinearLayout llIpa, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvIpa, @NonNull TextView tvPlay,
      @NonNull TextView tvPlayBack, @NonNull TextView tvRecord, @NonNull TextView tvRecordBack,
      @NonNull TextView tvScore, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvNotice = fragmentIntensiveTypeInputTvNotice;
    this.img = img;
    this.llIpa = llIpa;
    this.rlMain = rlMain;
    this.rlNotice = rlNotice;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.rlTotal = rlTotal;
    this.tvIpa = tvIpa;
    this.tvPlay = tvPlay;
    this.tvPlayBack = tvPlayBack;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvScore = tvScore;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFollowTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container's layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFollowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs only when attachToParent is true, and then parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_course_follow_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFollowTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, each setting id first. The first null breaks out with id
    // naming that view, so a layout missing several ids reports only the earliest, for instance
    // ll_ipa before tv_ipa.
    missingId: {
      id = R.id.fragment_intensive_type_input_tv_notice;
      TextView fragmentIntensiveTypeInputTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvNotice == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_ipa;
      LinearLayout llIpa = ViewBindings.findChildViewById(rootView, id);
      if (llIpa == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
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

      // The root is cast instead of looked up, since findChildViewById does not match the root
      // view itself. id is left at rl_record here, which does no harm because the next lookup
      // reassigns it before any break.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.tv_ipa;
      TextView tvIpa = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_back;
      TextView tvPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBack == null) {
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

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      // All fourteen child lookups have succeeded here. The returned binding's fields are final
      // and are never reassigned.
      return new FragmentCourseFollowTextBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTvNotice, img, llIpa, rlMain, rlNotice, rlPlay, rlRecord,
          rlTotal, tvIpa, tvPlay, tvPlayBack, tvRecord, tvRecordBack, tvScore, tvSentence);
    }
    // Runs only after a break, since the success path returns inside the block. The thrown
    // NullPointerException carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

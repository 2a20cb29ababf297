/*
 * Wraps the fragment_course_follow layout in a typed holder. It exposes a notice TextView, an
 * image and RelativeLayout panels named main, notice, play, record and sentence. It also exposes
 * TextViews for play, record, their back labels, the score and the sentence. The inflate overloads
 * inflate the layout and pass the view to bind, which resolves thirteen child views by id in
 * declaration order and aborts on the first missing one. rlTotal is the same object that getRoot
 * returns, not a separate child.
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

public final class FragmentCourseFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvNotice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSentence;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout rlTotal;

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

  private FragmentCourseFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvNotice, @NonNull ImageView img,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlSentence, @NonNull RelativeLayout rlTotal, @NonNull TextView tvPlay,
      @NonNull TextView tvPlayBack, @NonNull TextView tvRecord, @NonNull TextView tvRecordBack,
      @NonNull TextView tvScore, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvNotice = fragmentIntensiveTypeInputTvNotice;
    this.img = img;
    this.rlMain = rlMain;
    this.rlNotice = rlNotice;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.rlSentence = rlSentence;
    this.rlTotal = rlTotal;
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
  public static FragmentCourseFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the inflater never attaches.
    // When parent is given it only provides layout parameters for the root, and addView attaches
    // the root afterwards.
    View root = inflater.inflate(R.layout.fragment_course_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id set
    // to the view that was missing. Success returns from inside the block, so the code after it
    // runs only on failure.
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

      id = R.id.rl_sentence;
      RelativeLayout rlSentence = ViewBindings.findChildViewById(rootView, id);
      if (rlSentence == null) {
        break missingId;
      }

      // The root is cast and reused as rlTotal with no lookup, so no missing id can be reported
      // for it. id keeps the rl_sentence value until tv_play is assigned.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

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

      // The root is cast a second time here, after the rlTotal cast above. A root that is not a
      // RelativeLayout would already have failed at that earlier cast with ClassCastException.
      return new FragmentCourseFollowBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTvNotice, img, rlMain, rlNotice, rlPlay, rlRecord, rlSentence,
          rlTotal, tvPlay, tvPlayBack, tvRecord, tvRecordBack, tvScore, tvSentence);
    }
    // Builds the message from the resource name of the failed id; a missing tv_score, for
    // instance, yields its resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

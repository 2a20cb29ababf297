/*
 * Gives typed, final references to the required views of the fragment_course_scene layout. Both
 * inflate overloads build the tree and hand its root to bind. bind checks nineteen children in a
 * fixed order and treats the root itself as a twentieth view, rlTotal. The binding is built only
 * if each lookup succeeds; otherwise bind throws, naming the first missing ID. Because rlTotal and
 * the root are the same object, getRoot() and rlTotal can be used interchangeably.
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

public final class FragmentCourseSceneBinding implements ViewBinding {
  /**
   * Same object as rlTotal, because bind passes the root for both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlLoadSmall;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRecordScore;

  @NonNull
  public final RelativeLayout rlScene;

  /**
   * Never looked up by ID. bind assigns the root view here, so rlTotal == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvCommon;

  /**
   * Declared as LinearLayout despite its prefix, so the view with ID tv_left must be a
   * LinearLayout. Otherwise bind throws ClassCastException where the lookup is assigned.
   */
  @NonNull
  public final LinearLayout tvLeft;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordBack;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvText;

  /**
   * Private; only bind calls it, and only once every lookup has returned a view.
   */
  private FragmentCourseSceneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMove, @NonNull ImageView imgPlay, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlLoadSmall,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlRecordScore, @NonNull RelativeLayout rlScene,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvCommon, @NonNull LinearLayout tvLeft,
      @NonNull TextView tvLoading, @NonNull TextView tvRecord, @NonNull TextView tvRecordBack,
      @NonNull TextView tvRecordScore, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMove = imgMove;
    this.imgPlay = imgPlay;
    this.rlImg = rlImg;
    this.rlLast = rlLast;
    this.rlLoadSmall = rlLoadSmall;
    this.rlLoading = rlLoading;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rlRecord = rlRecord;
    this.rlRecordScore = rlRecordScore;
    this.rlScene = rlScene;
    this.rlTotal = rlTotal;
    this.tvCommon = tvCommon;
    this.tvLeft = tvLeft;
    this.tvLoading = tvLoading;
    this.tvRecord = tvRecord;
    this.tvRecordBack = tvRecordBack;
    this.tvRecordScore = tvRecordScore;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is done explicitly
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means that a missing view throws when root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // All nineteen null checks break to this one label. A full pass returns from inside the block,
    // so the throw below runs only after a break.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_move;
      ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_last;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rl_load_small;
      RelativeLayout rlLoadSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadSmall == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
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

      id = R.id.rl_scene;
      RelativeLayout rlScene = ViewBindings.findChildViewById(rootView, id);
      if (rlScene == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast and used as rlTotal. The cast
      // throws ClassCastException if the root is not a RelativeLayout. Because it sits between the
      // rl_scene and tv_common lookups, a wrong root type is reported only after the first twelve
      // lookups succeed.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_left;
      LinearLayout tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rlTotal is passed twice, first as the private root and again for the public rlTotal field.
      return new FragmentCourseSceneBinding(rlTotal, imgBack, imgMove, imgPlay, rlImg, rlLast,
          rlLoadSmall, rlLoading, rlNext, rlPlay, rlRecord, rlRecordScore, rlScene, rlTotal,
          tvCommon, tvLeft, tvLoading, tvRecord, tvRecordBack, tvRecordScore, tvText);
    }
    // getResourceName turns the ID into a package:type/entry name. The checks follow field order,
    // so if img_back and tv_text are both absent only img_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the seven required child views of the activity_course_video layout,
 * including a CourseLectureVideo player view, under a RelativeLayout root. inflate builds the
 * layout and passes its root to bind, which may also be called on an existing tree. bind looks up
 * each ID in a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing view's resource.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;
import com.zalravia.kidcourse.player.CourseLectureVideo;

public final class ActivityCourseVideoBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTopicConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llCourseTopic;

  @NonNull
  public final RelativeLayout rlCourseTopic;

  @NonNull
  public final RecyclerView rvCourseTopic;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  @NonNull
  public final CourseLectureVideo videoPlayer;

  private ActivityCourseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTopicConfirm, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llCourseTopic, @NonNull RelativeLayout rlCourseTopic,
      @NonNull RecyclerView rvCourseTopic, @NonNull AppCompatTextView tvTopicTitle,
      @NonNull CourseLectureVideo videoPlayer) {
    this.rootView = rootView;
    this.btnTopicConfirm = btnTopicConfirm;
    this.ivBack = ivBack;
    this.llCourseTopic = llCourseTopic;
    this.rlCourseTopic = rlCourseTopic;
    this.rvCourseTopic = rvCourseTopic;
    this.tvTopicTitle = tvTopicTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. Attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.activity_course_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
    // The last ID tried stays in id, so after an early exit it names the missing view.
    int id;
    // The first view not found breaks out of this block, so only that one is reported even if
    // later views are also absent.
    missingId: {
      id = R.id.btn_topic_confirm;
      AppCompatButton btnTopicConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_course_topic;
      LinearLayoutCompat llCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTopic == null) {
        break missingId;
      }

      id = R.id.rl_course_topic;
      RelativeLayout rlCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseTopic == null) {
        break missingId;
      }

      id = R.id.rv_course_topic;
      RecyclerView rvCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The result is cast to CourseLectureVideo through the variable's type. A view of another
      // class with this ID throws ClassCastException instead of counting as missing.
      CourseLectureVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityCourseVideoBinding((RelativeLayout) rootView, btnTopicConfirm, ivBack,
          llCourseTopic, rlCourseTopic, rvCourseTopic, tvTopicTitle, videoPlayer);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_course_topic_finish layout: a RelativeLayout root with a confirm button, a
 * LinearLayoutCompat, two RelativeLayout groups and three text views. Either inflate overload
 * inflates that layout and hands its root to bind. bind finds the seven views by id in sequence
 * and throws a NullPointerException naming the first id that yields no view. The fields are final
 * and hold only the references bind found.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class DialogCourseTopicFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTopicConfirm;

  @NonNull
  public final LinearLayoutCompat llCourseTopic;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlCorrectRate;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCorrectRate;

  @NonNull
  public final AppCompatTextView tvTopicFinishTitle;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only views it has
   * confirmed are non-null.
   */
  private DialogCourseTopicFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTopicConfirm, @NonNull LinearLayoutCompat llCourseTopic,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlCorrectRate,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvCorrectRate,
      @NonNull AppCompatTextView tvTopicFinishTitle) {
    this.rootView = rootView;
    this.btnTopicConfirm = btnTopicConfirm;
    this.llCourseTopic = llCourseTopic;
    this.rlCoin = rlCoin;
    this.rlCorrectRate = rlCorrectRate;
    this.tvCoin = tvCoin;
    this.tvCorrectRate = tvCorrectRate;
    this.tvTopicFinishTitle = tvTopicFinishTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseTopicFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseTopicFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root itself. Attaching
    // afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_course_topic_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseTopicFinishBinding bind(@NonNull View rootView) {
    int id;
    // Every id assignment comes before its lookup, so id names the view being searched at each
    // break. The block ends in a return, so the code below it runs only after a break.
    missingId: {
      id = R.id.btn_topic_confirm;
      AppCompatButton btnTopicConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicConfirm == null) {
        break missingId;
      }

      id = R.id.ll_course_topic;
      LinearLayoutCompat llCourseTopic = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTopic == null) {
        break missingId;
      }

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_correct_rate;
      RelativeLayout rlCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (rlCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      AppCompatTextView tvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      // This is the last lookup. If only the title is missing, the six earlier views were found
      // and the message names tv_topic_finish_title.
      id = R.id.tv_topic_finish_title;
      AppCompatTextView tvTopicFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFinishTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout is not checked first, so a different root type
      // throws ClassCastException here instead of the missing-id error.
      return new DialogCourseTopicFinishBinding((RelativeLayout) rootView, btnTopicConfirm,
          llCourseTopic, rlCoin, rlCorrectRate, tvCoin, tvCorrectRate, tvTopicFinishTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

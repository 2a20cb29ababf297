/*
 * Wraps an inflated flip_fragment_test_select layout and holds typed references to its root
 * LinearLayout, its title rows, its list, a play image and a nested binding for the top view. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each view by ID and throws
 * on the first one it cannot find. Because only bind calls the private constructor, every field of
 * a returned binding is non-null.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipFragmentTestSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llQuestionTitleAudio;

  @NonNull
  public final LinearLayout llQuestionTitleText;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * Holds a nested binding built from the child with ID topView rather than the raw view, so that
   * part's own views are reached through this object.
   */
  @NonNull
  public final FlipTestQuestionTopViewBinding topView;

  @NonNull
  public final TextView tvQuestionTitleText;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private FlipFragmentTestSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llQuestionTitleAudio, @NonNull LinearLayout llQuestionTitleText,
      @NonNull RecyclerView rcvList, @NonNull FlipTestQuestionTopViewBinding topView,
      @NonNull TextView tvQuestionTitleText) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llQuestionTitleAudio = llQuestionTitleAudio;
    this.llQuestionTitleText = llQuestionTitleText;
    this.rcvList = rcvList;
    this.topView = topView;
    this.tvQuestionTitleText = tvQuestionTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipFragmentTestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipFragmentTestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it. With false, inflate returns
    // the layout's own root, which bind expects. Calling with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.flip_fragment_test_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipFragmentTestSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the ID tried last. After a break it therefore names the first view, in this
    // lookup order, that was absent, and later views are never searched.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_question_title_audio;
      LinearLayout llQuestionTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTitleAudio == null) {
        break missingId;
      }

      id = R.id.ll_question_title_text;
      LinearLayout llQuestionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTitleText == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.topView;
      // Kept as a plain View because only the nested binding built from it is stored. Any failure
      // inside that nested bind propagates out of this method.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      FlipTestQuestionTopViewBinding binding_topView = FlipTestQuestionTopViewBinding.bind(topView);

      id = R.id.tv_question_title_text;
      TextView tvQuestionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. A missing child
      // is reported first, because all lookups run before the cast.
      return new FlipFragmentTestSelectBinding((LinearLayout) rootView, ivPlay, llQuestionTitleAudio,
          llQuestionTitleText, rcvList, binding_topView, tvQuestionTitleText);
    }
    // For example, if every view but rcvList is present, id ends as R.id.rcvList and the message
    // ends with a name of the form package:id/rcvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

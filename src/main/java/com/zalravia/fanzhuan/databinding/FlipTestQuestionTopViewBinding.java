/*
 * Binds the flip_test_question_top_view layout, a LinearLayout root with three text views, to
 * typed fields. Besides the usual inflate-then-bind path, FlipTestReadBlankFragmentBinding.bind
 * calls bind directly on the toolBar view it finds inside its own layout. This bind must therefore
 * accept a root that was not inflated here.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipTestQuestionTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopSkip;

  @NonNull
  public final TextView tvTopTime;

  private FlipTestQuestionTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTopDesc, @NonNull TextView tvTopSkip, @NonNull TextView tvTopTime) {
    this.rootView = rootView;
    this.tvTopDesc = tvTopDesc;
    this.tvTopSkip = tvTopSkip;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipTestQuestionTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipTestQuestionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root, which bind casts. The parent only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.flip_test_question_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, whether it came from inflate or from an enclosing
   * layout. Otherwise the final cast throws ClassCastException after all three lookups have
   * succeeded.
   */
  @NonNull
  public static FlipTestQuestionTopViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_top_desc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_skip;
      TextView tvTopSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSkip == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      return new FlipTestQuestionTopViewBinding((LinearLayout) rootView, tvTopDesc, tvTopSkip,
          tvTopTime);
    }
    // If all three children are missing, only tv_top_desc is named, because the first failed
    // lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

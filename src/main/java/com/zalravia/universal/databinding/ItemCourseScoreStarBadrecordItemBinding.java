/*
 * Wraps an inflated item_course_score_star_badrecord_item layout and keeps direct references to
 * its two LinearLayouts and two TextViews. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. bind either finds all four views or throws, so a returned
 * binding never holds a null field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCourseScoreStarBadrecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseScoreStarBadrecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llSpeak, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRecord = llRecord;
    this.llSpeak = llSpeak;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseScoreStarBadrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseScoreStarBadrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so it builds layout params for that parent while the
    // attach happens in addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_score_star_badrecord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseScoreStarBadrecordItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so a failure names the first missing view in lookup
    // order; if ll_record is found but ll_speak is not, the message names ll_speak and the last
    // two lookups never run.
    int id;
    missingId: {
      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_speak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemCourseScoreStarBadrecordItemBinding((RelativeLayout) rootView, llRecord,
          llSpeak, tvScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

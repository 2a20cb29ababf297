/*
 * Binds the item_course_select_abc layout, whose root is a LinearLayout holding the rlRecord
 * RelativeLayout and the tvBack and tvOption TextViews. inflate produces the view tree and passes
 * it to bind. bind finds the three children or throws, so callers can use every field without null
 * checks.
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

public final class ItemCourseSelectAbcBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOption;

  private ItemCourseSelectAbcBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRecord, @NonNull TextView tvBack, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.rlRecord = rlRecord;
    this.tvBack = tvBack;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSelectAbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelectAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params; attaching waits for
    // the addView below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_select_abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelectAbcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Reached only when rl_record, tv_back and tv_option have all been found; a root that is not
      // a LinearLayout fails the cast with ClassCastException.
      return new ItemCourseSelectAbcBinding((LinearLayout) rootView, rlRecord, tvBack, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

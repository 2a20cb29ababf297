/*
 * Gives typed access to the pop_book_head_setting layout, a LinearLayout root holding the
 * rl_skip_lesson_text_write row and the project's SwitchButton sb_skip_lesson_text_write. inflate
 * builds the tree and calls bind. bind resolves both children and either returns a complete
 * binding or throws. Callers reach the toggle through sbSkipLessonTextWrite and its row through
 * rlSkipLessonTextWrite.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.SwitchButton;

public final class PopBookHeadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSkipLessonTextWrite;

  @NonNull
  public final SwitchButton sbSkipLessonTextWrite;

  private PopBookHeadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSkipLessonTextWrite,
      @NonNull SwitchButton sbSkipLessonTextWrite) {
    this.rootView = rootView;
    this.rlSkipLessonTextWrite = rlSkipLessonTextWrite;
    this.sbSkipLessonTextWrite = sbSkipLessonTextWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookHeadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookHeadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned binding tied to the layout
    // root even when it is attached. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_book_head_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookHeadSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // The row is checked before the switch, so the row's id is the one reported if both are
      // gone.
      id = R.id.rl_skip_lesson_text_write;
      RelativeLayout rlSkipLessonTextWrite = ViewBindings.findChildViewById(rootView, id);
      if (rlSkipLessonTextWrite == null) {
        break missingId;
      }

      id = R.id.sb_skip_lesson_text_write;
      SwitchButton sbSkipLessonTextWrite = ViewBindings.findChildViewById(rootView, id);
      if (sbSkipLessonTextWrite == null) {
        break missingId;
      }

      return new PopBookHeadSettingBinding((LinearLayout) rootView, rlSkipLessonTextWrite,
          sbSkipLessonTextWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pop_edit_lesson_text_bottom layout, a RelativeLayout root with three
 * RelativeLayout children: rl_back, rl_delete and rl_move. inflate builds the tree and passes it
 * to bind. bind resolves the three children in that order and returns a binding only when all
 * three exist.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopEditLessonTextBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlMove;

  private PopEditLessonTextBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlMove) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlDelete = rlDelete;
    this.rlMove = rlMove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditLessonTextBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditLessonTextBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned binding wraps the inflated root, not
    // the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_edit_lesson_text_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditLessonTextBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // If rl_back is present but rl_delete is not, id holds rl_delete at the break, and the
      // exception names rl_delete.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_move;
      RelativeLayout rlMove = ViewBindings.findChildViewById(rootView, id);
      if (rlMove == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopEditLessonTextBottomBinding((RelativeLayout) rootView, rlBack, rlDelete,
          rlMove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

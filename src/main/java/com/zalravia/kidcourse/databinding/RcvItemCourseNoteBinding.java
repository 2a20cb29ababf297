/*
 * Gives typed access to R.layout.rcv_item_course_note, a CardView whose image view and three text
 * views bind finds by id. inflate builds the tree and forwards its root to bind. The root is
 * exposed both through getRoot and as llItemCourseNote. bind either returns a complete binding or
 * throws, naming the first absent view.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.kidcourse.R;

public final class RcvItemCourseNoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView ivNote;

  /**
   * Same CardView as rootView, not a child; bind casts the root instead of searching for it.
   */
  @NonNull
  public final CardView llItemCourseNote;

  @NonNull
  public final AppCompatTextView tvNoteCoin;

  @NonNull
  public final AppCompatTextView tvNoteFlag;

  @NonNull
  public final AppCompatTextView tvUnitTitle;

  private RcvItemCourseNoteBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView ivNote, @NonNull CardView llItemCourseNote,
      @NonNull AppCompatTextView tvNoteCoin, @NonNull AppCompatTextView tvNoteFlag,
      @NonNull AppCompatTextView tvUnitTitle) {
    this.rootView = rootView;
    this.ivNote = ivNote;
    this.llItemCourseNote = llItemCourseNote;
    this.tvNoteCoin = tvNoteCoin;
    this.tvNoteFlag = tvNoteFlag;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemCourseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout parameters only; when attachToParent is true, the view is
   * added afterwards and parent must not be null.
   */
  @NonNull
  public static RcvItemCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcv_item_course_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemCourseNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_note;
      QMUIRadiusImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      CardView llItemCourseNote = (CardView) rootView;

      // Example: if tv_note_coin is missing, ivNote is found, the root is cast, this lookup
      // returns null, and the message names tv_note_coin.
      id = R.id.tv_note_coin;
      AppCompatTextView tvNoteCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCoin == null) {
        break missingId;
      }

      id = R.id.tv_note_flag;
      AppCompatTextView tvNoteFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteFlag == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      AppCompatTextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      return new RcvItemCourseNoteBinding((CardView) rootView, ivNote, llItemCourseNote,
          tvNoteCoin, tvNoteFlag, tvUnitTitle);
    }
    // getResourceName gives the package:id/name form used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

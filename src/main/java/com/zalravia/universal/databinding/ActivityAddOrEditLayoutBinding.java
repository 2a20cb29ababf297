/*
 * Binds a layout rooted in a LinearLayout to final typed fields. The layout holds one
 * AppCompatEditText, two ImageViews, six TextViews and a LinearLayoutCompat. inflate creates the
 * hierarchy from activity_add_or_edit_layout, and bind resolves the ten ids in a fixed order.
 * Either all are found and a new instance is returned, or the first missing one is reported by
 * resource name in a NullPointerException. The fields are final, so a binding always refers to the
 * views it was built from, and a re-inflated hierarchy needs a new binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityAddOrEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNoteClose;

  @NonNull
  public final ImageView addNoteDel;

  @NonNull
  public final TextView addNoteDone;

  @NonNull
  public final AppCompatEditText addNoteEdit;

  @NonNull
  public final TextView addNoteInputNum;

  @NonNull
  public final TextView addNoteLimitDesc;

  @NonNull
  public final TextView addNoteLimitNum;

  /**
   * This field is a LinearLayoutCompat while the root is a plain LinearLayout. The lookup result
   * is assigned to this declared type, so the layout must use a compatible class for this id.
   */
  @NonNull
  public final LinearLayoutCompat addNoteLimitView;

  @NonNull
  public final TextView addNoteSelectText;

  @NonNull
  public final TextView addNoteTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * each argument for null first.
   */
  private ActivityAddOrEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addNoteClose, @NonNull ImageView addNoteDel, @NonNull TextView addNoteDone,
      @NonNull AppCompatEditText addNoteEdit, @NonNull TextView addNoteInputNum,
      @NonNull TextView addNoteLimitDesc, @NonNull TextView addNoteLimitNum,
      @NonNull LinearLayoutCompat addNoteLimitView, @NonNull TextView addNoteSelectText,
      @NonNull TextView addNoteTitle) {
    this.rootView = rootView;
    this.addNoteClose = addNoteClose;
    this.addNoteDel = addNoteDel;
    this.addNoteDone = addNoteDone;
    this.addNoteEdit = addNoteEdit;
    this.addNoteInputNum = addNoteInputNum;
    this.addNoteLimitDesc = addNoteLimitDesc;
    this.addNoteLimitNum = addNoteLimitNum;
    this.addNoteLimitView = addNoteLimitView;
    this.addNoteSelectText = addNoteSelectText;
    this.addNoteTitle = addNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is what a caller sets as content or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityAddOrEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from returning parent instead of the new root, and
    // parent only contributes layout params. The addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_or_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrEditLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go from addNoteClose first to addNoteTitle last. For example, if both addNoteDone
    // and addNoteEdit are absent, only addNoteDone is reported.
    missingId: {
      id = R.id.addNoteClose;
      ImageView addNoteClose = ViewBindings.findChildViewById(rootView, id);
      if (addNoteClose == null) {
        break missingId;
      }

      id = R.id.addNoteDel;
      ImageView addNoteDel = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDel == null) {
        break missingId;
      }

      id = R.id.addNoteDone;
      TextView addNoteDone = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDone == null) {
        break missingId;
      }

      id = R.id.addNoteEdit;
      AppCompatEditText addNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (addNoteEdit == null) {
        break missingId;
      }

      id = R.id.addNoteInputNum;
      TextView addNoteInputNum = ViewBindings.findChildViewById(rootView, id);
      if (addNoteInputNum == null) {
        break missingId;
      }

      id = R.id.addNoteLimitDesc;
      TextView addNoteLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLimitDesc == null) {
        break missingId;
      }

      id = R.id.addNoteLimitNum;
      TextView addNoteLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLimitNum == null) {
        break missingId;
      }

      id = R.id.addNoteLimitView;
      LinearLayoutCompat addNoteLimitView = ViewBindings.findChildViewById(rootView, id);
      if (addNoteLimitView == null) {
        break missingId;
      }

      id = R.id.addNoteSelectText;
      TextView addNoteSelectText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteSelectText == null) {
        break missingId;
      }

      id = R.id.addNoteTitle;
      TextView addNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires rootView to be a LinearLayout, so a root of
      // another type throws ClassCastException even with every child present.
      return new ActivityAddOrEditLayoutBinding((LinearLayout) rootView, addNoteClose, addNoteDel,
          addNoteDone, addNoteEdit, addNoteInputNum, addNoteLimitDesc, addNoteLimitNum,
          addNoteLimitView, addNoteSelectText, addNoteTitle);
    }
    // id was assigned just before the lookup that failed, so the name resolved here is that
    // missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_courese_note_list layout, so callers reach
 * them without repeated lookups. A binding comes either from inflate, which builds the layout and
 * passes its root to bind, or from calling bind directly on a view tree that already exists. bind
 * finds the seven required child views in a fixed order and hands them, with the root, to the
 * private constructor. The fields are final, so a binding never changes after it is built. If any
 * of the seven is absent, no binding is made and a NullPointerException names the missing
 * resource.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.kidcourse.R;

public final class ActivityCoureseNoteListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * whose root is some other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyCourseNote;

  @NonNull
  public final AppCompatImageView ivCommunityMine;

  @NonNull
  public final RelativeLayout llNoteListTitle;

  @NonNull
  public final SmartRefreshLayout refreshCourseNote;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvCourseNote;

  @NonNull
  public final AppCompatTextView tvCommunityProfileTitle;

  private ActivityCoureseNoteListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyCourseNote, @NonNull AppCompatImageView ivCommunityMine,
      @NonNull RelativeLayout llNoteListTitle, @NonNull SmartRefreshLayout refreshCourseNote,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvCourseNote,
      @NonNull AppCompatTextView tvCommunityProfileTitle) {
    this.rootView = rootView;
    this.emptyCourseNote = emptyCourseNote;
    this.ivCommunityMine = ivCommunityMine;
    this.llNoteListTitle = llNoteListTitle;
    this.refreshCourseNote = refreshCourseNote;
    this.rlBack = rlBack;
    this.rvCourseNote = rvCourseNote;
    this.tvCommunityProfileTitle = tvCommunityProfileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoureseNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoureseNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing parent still lets the parent generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_courese_note_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoureseNoteListBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Each lookup leaves this labeled block at the first absent view, and only when all seven are
    // found does the return inside run. Because checking stops early, a layout missing both
    // rl_back and rv_course_note reports only rl_back.
    missingId: {
      id = R.id.empty_course_note;
      // The generic result takes the declared variable's type. A view with this ID but a different
      // class therefore throws ClassCastException at this assignment instead of giving null.
      QMUIEmptyViewCustom emptyCourseNote = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourseNote == null) {
        break missingId;
      }

      id = R.id.iv_community_mine;
      AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMine == null) {
        break missingId;
      }

      id = R.id.ll_note_list_title;
      RelativeLayout llNoteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNoteListTitle == null) {
        break missingId;
      }

      id = R.id.refresh_course_note;
      SmartRefreshLayout refreshCourseNote = ViewBindings.findChildViewById(rootView, id);
      if (refreshCourseNote == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_course_note;
      RecyclerView rvCourseNote = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseNote == null) {
        break missingId;
      }

      id = R.id.tv_community_profile_title;
      AppCompatTextView tvCommunityProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityProfileTitle == null) {
        break missingId;
      }

      return new ActivityCoureseNoteListBinding((RelativeLayout) rootView, emptyCourseNote,
          ivCommunityMine, llNoteListTitle, refreshCourseNote, rlBack, rvCourseNote,
          tvCommunityProfileTitle);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

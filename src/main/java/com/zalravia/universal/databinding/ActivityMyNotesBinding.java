/*
 * Binds the activity_my_notes layout, whose root is a SwipeRefreshLayout, to typed fields. Both
 * inflate overloads funnel into bind, which looks up eight descendant ids in field order. bind
 * reuses the root itself for splRefresh and wraps the topbar view in its own nested binding before
 * calling the private constructor. The first id that is not found ends the lookups and is named in
 * a NullPointerException.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityMyNotesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llEditDo;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a lookup, so
   * splRefresh and getRoot return one view.
   */
  @NonNull
  public final SwipeRefreshLayout splRefresh;

  /**
   * Holds the nested binding built from the included view, not the raw view.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvWordsNum;

  private ActivityMyNotesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout llEditDo,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh,
      @NonNull CommonTopbarBlackTitleBinding topbar, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvSuccess, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llEditDo = llEditDo;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSuccess = tvSuccess;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root is returned. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ll_edit_do;
      LinearLayout llEditDo = ViewBindings.findChildViewById(rootView, id);
      if (llEditDo == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // No lookup is done here because the refresh layout is the root, and findChildViewById only
      // searches descendants. The cast throws ClassCastException for a root of another type before
      // the remaining children are checked.
      SwipeRefreshLayout splRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Only the outer view of the include is checked here. Callers reach the included views
      // through the result of CommonTopbarBlackTitleBinding.bind, which is what the topbar field
      // stores.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      return new ActivityMyNotesBinding((SwipeRefreshLayout) rootView, clTitle, llEditDo, rcvList,
          splRefresh, binding_topbar, tvDelete, tvEdit, tvSuccess, tvWordsNum);
    }
    // Converts the missing numeric id into its resource name so the exception message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

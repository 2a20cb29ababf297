/*
 * Binds the activity_my_words layout, rooted at a ConstraintLayout, to typed fields for its search
 * box, letter tab strip, list, edit controls and an included top bar. Both inflate overloads
 * finish in bind, which looks up eleven descendant ids in field order. bind turns the topbar view
 * into a nested CommonTopbarBlackTitleBinding and passes everything to the private constructor. A
 * missing id stops the process with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.ClearEditText;
import com.zalravia.common.widget.verticaltablayout.VerticalTabLayout;
import com.zalravia.universal.R;

public final class ActivityMyWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llEditDo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final VerticalTabLayout tabLetter;

  /**
   * Holds the nested binding built from the included view, not the view itself.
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

  private ActivityMyWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout llEditDo, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcvList, @NonNull VerticalTabLayout tabLetter,
      @NonNull CommonTopbarBlackTitleBinding topbar, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvSuccess, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.llEditDo = llEditDo;
    this.llSearch = llSearch;
    this.rcvList = rcvList;
    this.tabLetter = tabLetter;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSuccess = tvSuccess;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. This keeps the returned view the
    // layout's root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it pointing at the missing view. For
    // example, if et_search is absent, id holds R.id.et_search when the block exits, even though
    // cl_title was found first.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_edit_do;
      LinearLayout llEditDo = ViewBindings.findChildViewById(rootView, id);
      if (llEditDo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tab_letter;
      VerticalTabLayout tabLetter = ViewBindings.findChildViewById(rootView, id);
      if (tabLetter == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind runs only after the include's outer view was found. The nested binding
      // object, not the raw view, is what reaches the constructor.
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

      // Reached only once all eleven lookups succeeded, and the root is cast to ConstraintLayout
      // only at this point.
      return new ActivityMyWordsBinding((ConstraintLayout) rootView, clTitle, etSearch, llEditDo,
          llSearch, rcvList, tabLetter, binding_topbar, tvDelete, tvEdit, tvSuccess, tvWordsNum);
    }
    // Reports only the first missing id, so several absent views surface one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

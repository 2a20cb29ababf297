/*
 * Binds layout_program_detail_title, a bar with a ConstraintLayout root. inflate builds the tree
 * and hands the root to bind. bind resolves nine child views by id: two LinearLayoutCompat
 * containers, an AppCompatEditText, four AppCompatImageViews and two AppCompatTextViews. It stores
 * them in public final fields. bind either returns a fully filled binding or throws, so callers
 * never see a partly bound instance and can use every field without null checks.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutProgramDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clProgramCommonTitle;

  @NonNull
  public final AppCompatEditText etProgramSearch;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final AppCompatImageView ivTopbarRight1;

  @NonNull
  public final AppCompatImageView ivTopbarSearch;

  @NonNull
  public final LinearLayoutCompat llProgramSearchTitle;

  @NonNull
  public final AppCompatTextView programDetailTitle;

  @NonNull
  public final AppCompatTextView tvProgramCancelSearch;

  /**
   * Private; the parameter order matches both the field order and the lookup order in bind.
   * Several neighbouring parameters share a type, such as the four AppCompatImageViews, so a
   * swapped argument would still compile. Adding or moving a view means changing all three places
   * in step.
   */
  private LayoutProgramDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clProgramCommonTitle, @NonNull AppCompatEditText etProgramSearch,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull AppCompatImageView ivTopbarRight,
      @NonNull AppCompatImageView ivTopbarRight1, @NonNull AppCompatImageView ivTopbarSearch,
      @NonNull LinearLayoutCompat llProgramSearchTitle, @NonNull AppCompatTextView programDetailTitle,
      @NonNull AppCompatTextView tvProgramCancelSearch) {
    this.rootView = rootView;
    this.clProgramCommonTitle = clProgramCommonTitle;
    this.etProgramSearch = etProgramSearch;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.ivTopbarRight1 = ivTopbarRight1;
    this.ivTopbarSearch = ivTopbarSearch;
    this.llProgramSearchTitle = llProgramSearchTitle;
    this.programDetailTitle = programDetailTitle;
    this.tvProgramCancelSearch = tvProgramCancelSearch;
  }

  /**
   * Returns the ConstraintLayout root, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from the layout alone.
   */
  @NonNull
  public static LayoutProgramDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches; when attachToParent is true the root is added with addView
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static LayoutProgramDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_program_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramDetailTitleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so the error below can name the missing one.
    int id;
    // Lookups go in field order and stop at the first null. For example, if iv_topbar_right1 is
    // absent, the first four succeed, the block breaks with id at R.id.iv_topbar_right1, and the
    // last four ids are never checked. So only the first absent id in this order is ever reported,
    // even when several are absent.
    missingId: {
      id = R.id.cl_program_common_title;
      LinearLayoutCompat clProgramCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clProgramCommonTitle == null) {
        break missingId;
      }

      id = R.id.et_program_search;
      AppCompatEditText etProgramSearch = ViewBindings.findChildViewById(rootView, id);
      if (etProgramSearch == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right;
      AppCompatImageView ivTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right1;
      AppCompatImageView ivTopbarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight1 == null) {
        break missingId;
      }

      id = R.id.iv_topbar_search;
      AppCompatImageView ivTopbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarSearch == null) {
        break missingId;
      }

      id = R.id.ll_program_search_title;
      LinearLayoutCompat llProgramSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProgramSearchTitle == null) {
        break missingId;
      }

      id = R.id.program_detail_title;
      AppCompatTextView programDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (programDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_cancel_search;
      AppCompatTextView tvProgramCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCancelSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast still requires the inflated root to
      // be a ConstraintLayout and otherwise throws ClassCastException.
      return new LayoutProgramDetailTitleBinding((ConstraintLayout) rootView, clProgramCommonTitle,
          etProgramSearch, ivTopbarBack, ivTopbarRight, ivTopbarRight1, ivTopbarSearch,
          llProgramSearchTitle, programDetailTitle, tvProgramCancelSearch);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

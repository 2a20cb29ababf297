/*
 * Holds typed references to the views of the flip_activity_my_words layout, including a nested
 * binding for an embedded top bar. The inflate overloads create the layout and pass its root to
 * bind. bind resolves twenty-one IDs in order and wraps the top bar view in its own binding type
 * partway through. It then hands everything to the private constructor. The outcome is all or
 * nothing: either every lookup succeeds and a fully populated binding is returned, or a
 * NullPointerException names the first missing ID. Unlike the root of some layouts, this root is
 * not exposed as a public field, only through getRoot.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.ClearEditText;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.common.widget.verticaltablayout.VerticalTabLayout;
import com.zalravia.fanzhuan.R;

public final class FlipActivityMyWordsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout is kept private and reached only through getRoot. None of the public
   * fields refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomWordsPlayer;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView flipWordDuration;

  @NonNull
  public final AppCompatImageView ivLoopSwitch;

  @NonNull
  public final AppCompatImageView ivPlayAll;

  @NonNull
  public final AppCompatImageView ivPlayerNext;

  @NonNull
  public final AppCompatImageView ivPlayerSwitch;

  @NonNull
  public final AppCompatImageView ivPlayerUp;

  @NonNull
  public final LinearLayout llEditDo;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTabLetter;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final VerticalTabLayout tabLetter;

  /**
   * This field holds a nested binding object rather than a View. The top bar's own views are
   * reached through it, for example topbar.getRoot() for the bar itself.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleTwoIconBinding topbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final CustomFontTextView tvSpeed;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final CustomFontTextView tvWordsNum;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so all twenty-one public
   * fields are non-null when a binding exists.
   */
  private FlipActivityMyWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomWordsPlayer, @NonNull ConstraintLayout clTitle,
      @NonNull ClearEditText etSearch, @NonNull TextView flipWordDuration,
      @NonNull AppCompatImageView ivLoopSwitch, @NonNull AppCompatImageView ivPlayAll,
      @NonNull AppCompatImageView ivPlayerNext, @NonNull AppCompatImageView ivPlayerSwitch,
      @NonNull AppCompatImageView ivPlayerUp, @NonNull LinearLayout llEditDo,
      @NonNull LinearLayout llPlayAll, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTabLetter, @NonNull RecyclerView rcvList,
      @NonNull VerticalTabLayout tabLetter,
      @NonNull FlipCommonTopbarBlackTitleTwoIconBinding topbar, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull CustomFontTextView tvSpeed,
      @NonNull TextView tvSuccess, @NonNull CustomFontTextView tvWordsNum) {
    this.rootView = rootView;
    this.clBottomWordsPlayer = clBottomWordsPlayer;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.flipWordDuration = flipWordDuration;
    this.ivLoopSwitch = ivLoopSwitch;
    this.ivPlayAll = ivPlayAll;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerSwitch = ivPlayerSwitch;
    this.ivPlayerUp = ivPlayerUp;
    this.llEditDo = llEditDo;
    this.llPlayAll = llPlayAll;
    this.llSearch = llSearch;
    this.llTabLetter = llTabLetter;
    this.rcvList = rcvList;
    this.tabLetter = tabLetter;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSpeed = tvSpeed;
    this.tvSuccess = tvSuccess;
    this.tvWordsNum = tvWordsNum;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityMyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityMyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, when present, only supplies layout
    // params. Attachment is done by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.flip_activity_my_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityMyWordsBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the code after it can report whichever ID was being
    // looked up when a break occurred.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both et_search and tv_edit were
      // missing, the exception names et_search, because tv_edit is never reached.
      id = R.id.cl_bottom_words_player;
      ConstraintLayout clBottomWordsPlayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomWordsPlayer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The cast assumes the view with this ID is the declared type. A view of another type with
      // the same ID raises ClassCastException instead of the missing-view error.
      ClearEditText etSearch = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flipWordDuration;
      TextView flipWordDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flipWordDuration == null) {
        break missingId;
      }

      id = R.id.iv_loop_switch;
      AppCompatImageView ivLoopSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoopSwitch == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      AppCompatImageView ivPlayAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.iv_player_next;
      AppCompatImageView ivPlayerNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerNext == null) {
        break missingId;
      }

      id = R.id.iv_player_switch;
      AppCompatImageView ivPlayerSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerSwitch == null) {
        break missingId;
      }

      id = R.id.iv_player_up;
      AppCompatImageView ivPlayerUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerUp == null) {
        break missingId;
      }

      id = R.id.ll_edit_do;
      LinearLayout llEditDo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditDo == null) {
        break missingId;
      }

      id = R.id.ll_play_all;
      LinearLayout llPlayAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab_letter;
      LinearLayout llTabLetter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabLetter == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tab_letter;
      VerticalTabLayout tabLetter = (VerticalTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLetter == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The top bar is fetched as a plain View, with no cast, because it is turned into a binding
      // of its own rather than stored directly.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. If a later ID is missing, this
      // object is discarded along with the other locals and nothing is returned.
      FlipCommonTopbarBlackTitleTwoIconBinding binding_topbar = FlipCommonTopbarBlackTitleTwoIconBinding.bind(topbar);

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      CustomFontTextView tvSpeed = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      CustomFontTextView tvWordsNum = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups have returned non-null.
      // binding_topbar goes into the topbar field in place of the raw View found above.
      return new FlipActivityMyWordsBinding((ConstraintLayout) rootView, clBottomWordsPlayer,
          clTitle, etSearch, flipWordDuration, ivLoopSwitch, ivPlayAll, ivPlayerNext,
          ivPlayerSwitch, ivPlayerUp, llEditDo, llPlayAll, llSearch, llTabLetter, rcvList,
          tabLetter, binding_topbar, tvDelete, tvEdit, tvSpeed, tvSuccess, tvWordsNum);
    }
    // The local named missingId does not clash with the label of the same name, because Java keeps
    // labels and variables in separate namespaces. getResourceName supplies the readable
    // package:type/entry form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

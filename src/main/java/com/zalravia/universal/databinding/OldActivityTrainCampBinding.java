/*
 * Binds the training camp screen loaded from R.layout.old_activity_train_camp. bind looks up
 * nineteen child views in a fixed order and wraps the top bar in a nested
 * CommonTopbarBlackTitleIconBinding. The root, cast to ConstraintLayout, and every result then go
 * to the private constructor. Callers reach the views through the public final fields, several of
 * which are library or app widget types rather than plain framework views. The first view not
 * found stops binding with a NullPointerException naming its ID, so a returned binding never holds
 * a null field.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;
import com.zalravia.universal.view.MySwipeRefreshLayout;

/**
 * A view binding that hooks up existing XML that has a single root View to the corresponding Java
 * implementation.
 */
public final class OldActivityTrainCampBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout only after every lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns whatever view has this ID, so a view of another class under that ID
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final LinearLayout llHasprize;

  @NonNull
  public final QMUILinearLayout llMiddle;

  @NonNull
  public final QMUILinearLayout llTopDaynum;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * The layout must declare this ID with the MySwipeRefreshLayout class itself (or a subclass),
   * since bind assigns the lookup result to that type.
   */
  @NonNull
  public final MySwipeRefreshLayout splRefresh;

  /**
   * Nested binding rather than a view. Its children are the fields of
   * CommonTopbarBlackTitleIconBinding, and its root comes from its getRoot.
   */
  @NonNull
  public final CommonTopbarBlackTitleIconBinding topbar;

  @NonNull
  public final TextView tvAllPages;

  @NonNull
  public final TextView tvLine;

  /**
   * Typed as CustomFontTextView, unlike the plain TextView fields, so the layout must use that
   * class for this ID.
   */
  @NonNull
  public final CustomFontTextView tvMiddleTitle;

  @NonNull
  public final TextView tvPresentPosition;

  @NonNull
  public final TextView tvPrizeDesc;

  @NonNull
  public final TextView tvShareDateCell;

  @NonNull
  public final TextView tvShareDateDesc;

  @NonNull
  public final TextView tvShareDateNum;

  @NonNull
  public final TextView tvStudyDateCell;

  @NonNull
  public final TextView tvStudyDateDesc;

  @NonNull
  public final TextView tvStudyDateNum;

  @NonNull
  public final TextView tvSubmmit;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private: instances come only from bind, after each argument has been found non-null.
   */
  private OldActivityTrainCampBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull LinearLayout llHasprize,
      @NonNull QMUILinearLayout llMiddle, @NonNull QMUILinearLayout llTopDaynum,
      @NonNull RecyclerView rcvList, @NonNull MySwipeRefreshLayout splRefresh,
      @NonNull CommonTopbarBlackTitleIconBinding topbar, @NonNull TextView tvAllPages,
      @NonNull TextView tvLine, @NonNull CustomFontTextView tvMiddleTitle,
      @NonNull TextView tvPresentPosition, @NonNull TextView tvPrizeDesc,
      @NonNull TextView tvShareDateCell, @NonNull TextView tvShareDateDesc,
      @NonNull TextView tvShareDateNum, @NonNull TextView tvStudyDateCell,
      @NonNull TextView tvStudyDateDesc, @NonNull TextView tvStudyDateNum,
      @NonNull TextView tvSubmmit, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivHeadview = ivHeadview;
    this.llHasprize = llHasprize;
    this.llMiddle = llMiddle;
    this.llTopDaynum = llTopDaynum;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.topbar = topbar;
    this.tvAllPages = tvAllPages;
    this.tvLine = tvLine;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvPresentPosition = tvPresentPosition;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvShareDateCell = tvShareDateCell;
    this.tvShareDateDesc = tvShareDateDesc;
    this.tvShareDateNum = tvShareDateNum;
    this.tvStudyDateCell = tvStudyDateCell;
    this.tvStudyDateDesc = tvStudyDateDesc;
    this.tvStudyDateNum = tvStudyDateNum;
    this.tvSubmmit = tvSubmmit;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static OldActivityTrainCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, because the inflater itself is never
   * asked to attach.
   */
  @NonNull
  public static OldActivityTrainCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_activity_train_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldActivityTrainCampBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: every failed lookup breaks to the exception below, and the return is reached
    // only when all nineteen views and the top bar binding exist. Example: if tv_line is missing,
    // the top bar is already bound, id is set to tv_line, and the exception names it;
    // tv_middle_title and later IDs are never searched.
    missingId: {
      id = R.id.iv_headview;
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.ll_hasprize;
      LinearLayout llHasprize = ViewBindings.findChildViewById(rootView, id);
      if (llHasprize == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      QMUILinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top_daynum;
      QMUILinearLayout llTopDaynum = ViewBindings.findChildViewById(rootView, id);
      if (llTopDaynum == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      MySwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Kept as a plain View so that it can be wrapped by its own binding class.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. A failure inside the nested bind is thrown from here,
      // before any of the tv_ lookups, and is not converted into this method's missing-view
      // message.
      CommonTopbarBlackTitleIconBinding binding_topbar = CommonTopbarBlackTitleIconBinding.bind(topbar);

      id = R.id.tv_all_pages;
      TextView tvAllPages = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPages == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      CustomFontTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_present_position;
      TextView tvPresentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPosition == null) {
        break missingId;
      }

      id = R.id.tv_prize_desc;
      TextView tvPrizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_date_cell;
      TextView tvShareDateCell = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDateCell == null) {
        break missingId;
      }

      id = R.id.tv_share_date_desc;
      TextView tvShareDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_date_num;
      TextView tvShareDateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDateNum == null) {
        break missingId;
      }

      id = R.id.tv_study_date_cell;
      TextView tvStudyDateCell = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDateCell == null) {
        break missingId;
      }

      id = R.id.tv_study_date_desc;
      TextView tvStudyDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_study_date_num;
      TextView tvStudyDateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDateNum == null) {
        break missingId;
      }

      id = R.id.tv_submmit;
      TextView tvSubmmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmmit == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Passes binding_topbar rather than the raw top bar view, which is why the topbar field has
      // a binding type.
      return new OldActivityTrainCampBinding((ConstraintLayout) rootView, ivHeadview, llHasprize,
          llMiddle, llTopDaynum, rcvList, splRefresh, binding_topbar, tvAllPages, tvLine,
          tvMiddleTitle, tvPresentPosition, tvPrizeDesc, tvShareDateCell, tvShareDateDesc,
          tvShareDateNum, tvStudyDateCell, tvStudyDateDesc, tvStudyDateNum, tvSubmmit,
          tvTeacherName);
    }
    // id still holds the ID assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

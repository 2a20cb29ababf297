/*
 * Keeps typed references to the views of the activity_courese_fee layout so callers can reach them
 * without repeated id lookups. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up eleven child views by id in a fixed order and either builds the instance or
 * throws a NullPointerException naming the first id it could not find. The constructor is private
 * and only bind calls it, so every instance holds a non-null view in all twelve public fields.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityCoureseFeeBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind gives it the same object that llCourseFee refers to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyCourseFee;

  @NonNull
  public final AppCompatImageView ivCommunityMine;

  /**
   * This view is not found by id: bind casts the root view itself into it, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat llCourseFee;

  @NonNull
  public final SmartRefreshLayout refreshCourseFee;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final CardView rlCourseFeeDetails;

  @NonNull
  public final RecyclerView rvCourseFee;

  @NonNull
  public final AppCompatTextView tvCommunityProfileTitle;

  @NonNull
  public final AppCompatTextView tvCourseFeeRules;

  @NonNull
  public final AppCompatTextView tvCourseFeeTips;

  @NonNull
  public final AppCompatTextView tvCurrentMoney;

  @NonNull
  public final AppCompatTextView tvTotalSaveMoney;

  private ActivityCoureseFeeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIEmptyViewCustom emptyCourseFee, @NonNull AppCompatImageView ivCommunityMine,
      @NonNull LinearLayoutCompat llCourseFee, @NonNull SmartRefreshLayout refreshCourseFee,
      @NonNull RelativeLayout rlBack, @NonNull CardView rlCourseFeeDetails,
      @NonNull RecyclerView rvCourseFee, @NonNull AppCompatTextView tvCommunityProfileTitle,
      @NonNull AppCompatTextView tvCourseFeeRules, @NonNull AppCompatTextView tvCourseFeeTips,
      @NonNull AppCompatTextView tvCurrentMoney, @NonNull AppCompatTextView tvTotalSaveMoney) {
    this.rootView = rootView;
    this.emptyCourseFee = emptyCourseFee;
    this.ivCommunityMine = ivCommunityMine;
    this.llCourseFee = llCourseFee;
    this.refreshCourseFee = refreshCourseFee;
    this.rlBack = rlBack;
    this.rlCourseFeeDetails = rlCourseFeeDetails;
    this.rvCourseFee = rvCourseFee;
    this.tvCommunityProfileTitle = tvCommunityProfileTitle;
    this.tvCourseFeeRules = tvCourseFeeRules;
    this.tvCourseFeeTips = tvCourseFeeTips;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvTotalSaveMoney = tvTotalSaveMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes get no parent to resolve
   * against.
   */
  @NonNull
  public static ActivityCoureseFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoureseFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the add is
    // done explicitly below. parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_courese_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCoureseFeeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if rv_course_fee and tv_current_money are both absent, the message names
    // rv_course_fee because it is checked first.
    missingId: {
      id = R.id.empty_course_fee;
      // findChildViewById searches rootView's descendants. Its generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      QMUIEmptyViewCustom emptyCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourseFee == null) {
        break missingId;
      }

      id = R.id.iv_community_mine;
      AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMine == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed. A root of another class
      // therefore fails here with ClassCastException rather than the missing-view error, and id is
      // not reassigned because no lookup happens.
      LinearLayoutCompat llCourseFee = (LinearLayoutCompat) rootView;

      id = R.id.refresh_course_fee;
      SmartRefreshLayout refreshCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (refreshCourseFee == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_course_fee_details;
      CardView rlCourseFeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseFeeDetails == null) {
        break missingId;
      }

      id = R.id.rv_course_fee;
      RecyclerView rvCourseFee = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFee == null) {
        break missingId;
      }

      id = R.id.tv_community_profile_title;
      AppCompatTextView tvCommunityProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_fee_rules;
      AppCompatTextView tvCourseFeeRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFeeRules == null) {
        break missingId;
      }

      id = R.id.tv_course_fee_tips;
      AppCompatTextView tvCourseFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      AppCompatTextView tvCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_save_money;
      AppCompatTextView tvTotalSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaveMoney == null) {
        break missingId;
      }

      return new ActivityCoureseFeeBinding((LinearLayoutCompat) rootView, emptyCourseFee,
          ivCommunityMine, llCourseFee, refreshCourseFee, rlBack, rlCourseFeeDetails, rvCourseFee,
          tvCommunityProfileTitle, tvCourseFeeRules, tvCourseFeeTips, tvCurrentMoney,
          tvTotalSaveMoney);
    }
    // getResourceName returns the package:type/entry form of the id left over from the failed
    // step, which makes the message point at the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

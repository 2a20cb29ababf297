/*
 * Wraps the activity_courese_fee_details layout in an object whose public fields point at its
 * views. The view is inflated with or without a parent, then handed to bind. bind resolves seven
 * children by id and builds the instance, or throws once a required child is absent. The root
 * LinearLayoutCompat is stored twice, as the private rootView and as the public llCourseFee.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityCoureseFeeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyCourseFeeDetails;

  @NonNull
  public final AppCompatImageView ivCommunityMine;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayoutCompat llCourseFee;

  @NonNull
  public final SmartRefreshLayout refreshCourseFeeDetails;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvCourseFeeDetails;

  @NonNull
  public final AppCompatTextView tvCommunityProfileTitle;

  @NonNull
  public final AppCompatTextView tvDetailsCurrentMoney;

  private ActivityCoureseFeeDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIEmptyViewCustom emptyCourseFeeDetails,
      @NonNull AppCompatImageView ivCommunityMine, @NonNull LinearLayoutCompat llCourseFee,
      @NonNull SmartRefreshLayout refreshCourseFeeDetails, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvCourseFeeDetails, @NonNull AppCompatTextView tvCommunityProfileTitle,
      @NonNull AppCompatTextView tvDetailsCurrentMoney) {
    this.rootView = rootView;
    this.emptyCourseFeeDetails = emptyCourseFeeDetails;
    this.ivCommunityMine = ivCommunityMine;
    this.llCourseFee = llCourseFee;
    this.refreshCourseFeeDetails = refreshCourseFeeDetails;
    this.rlBack = rlBack;
    this.rvCourseFeeDetails = rvCourseFeeDetails;
    this.tvCommunityProfileTitle = tvCommunityProfileTitle;
    this.tvDetailsCurrentMoney = tvDetailsCurrentMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoureseFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoureseFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. attachToParent only triggers the explicit
    // addView below, so passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_courese_fee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoureseFeeDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports that id. If
    // refresh_course_fee_details is missing, the rl_back to tv_details_current_money lookups never
    // run.
    missingId: {
      id = R.id.empty_course_fee_details;
      QMUIEmptyViewCustom emptyCourseFeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourseFeeDetails == null) {
        break missingId;
      }

      id = R.id.iv_community_mine;
      AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMine == null) {
        break missingId;
      }

      // This cast runs after empty_course_fee_details and iv_community_mine are found. A root that
      // is not a LinearLayoutCompat throws ClassCastException here, not the missing-view
      // exception.
      LinearLayoutCompat llCourseFee = (LinearLayoutCompat) rootView;

      id = R.id.refresh_course_fee_details;
      SmartRefreshLayout refreshCourseFeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (refreshCourseFeeDetails == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_course_fee_details;
      RecyclerView rvCourseFeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_community_profile_title;
      AppCompatTextView tvCommunityProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_details_current_money;
      AppCompatTextView tvDetailsCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCurrentMoney == null) {
        break missingId;
      }

      // Only reached once all seven lookups returned views, which keeps the @NonNull fields
      // truthful.
      return new ActivityCoureseFeeDetailsBinding((LinearLayoutCompat) rootView,
          emptyCourseFeeDetails, ivCommunityMine, llCourseFee, refreshCourseFeeDetails, rlBack,
          rvCourseFeeDetails, tvCommunityProfileTitle, tvDetailsCurrentMoney);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_category_program_item_download, a layout with fourteen required views, including
 * a TagFlowLayout, a RecyclerView and a NestedScrollView. inflate produces the tree and delegates
 * to bind, which walks the IDs in the order the fields are declared and builds the binding only
 * when all fourteen are present. The binding stores references only; it sets no text, listeners or
 * adapters itself.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances are immutable holders: every field is final and assigned once by the private
 * constructor.
 */
public final class ActivityCategoryProgramItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final TagFlowLayout fragmentIntensiveTypeInputTflFlow;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlAllSelect;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Typed as NestedScrollView, so the view with ID rl_flow must be that class or a subclass;
   * otherwise the generic lookup's result fails its cast at runtime.
   */
  @NonNull
  public final NestedScrollView rlFlow;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubcategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, so a new required view needs a field, a parameter here, a
   * lookup in bind and the matching slot in bind's constructor call.
   */
  private ActivityCategoryProgramItemDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom,
      @NonNull TagFlowLayout fragmentIntensiveTypeInputTflFlow, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rlAllSelect,
      @NonNull RelativeLayout rlBack, @NonNull NestedScrollView rlFlow, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadSize, @NonNull TextView tvGroup, @NonNull TextView tvNum,
      @NonNull TextView tvSelect, @NonNull TextView tvSubcategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.fragmentIntensiveTypeInputTflFlow = fragmentIntensiveTypeInputTflFlow;
    this.llSelect = llSelect;
    this.recy = recy;
    this.rlAllSelect = rlAllSelect;
    this.rlBack = rlBack;
    this.rlFlow = rlFlow;
    this.tvDownload = tvDownload;
    this.tvDownloadSize = tvDownloadSize;
    this.tvGroup = tvGroup;
    this.tvNum = tvNum;
    this.tvSelect = tvSelect;
    this.tvSubcategory = tvSubcategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryProgramItemDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryProgramItemDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it; the manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_category_program_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryProgramItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share one exit: each null breaks out with id still set to that view's
    // ID. For example, if rl_back is missing, the five earlier lookups succeed, the block stops at
    // rl_back and the message is built from its resource name; the eight views after it are never
    // looked up.
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.fragment_intensive_type_input_tfl_flow;
      TagFlowLayout fragmentIntensiveTypeInputTflFlow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTflFlow == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl_all_select;
      RelativeLayout rlAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSelect == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_flow;
      NestedScrollView rlFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlFlow == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_size;
      TextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_subcategory;
      TextView tvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the children are found, so a wrongly typed
      // root surfaces as a ClassCastException only when every child is present.
      return new ActivityCategoryProgramItemDownloadBinding((LinearLayout) rootView,
          activityMainLanrenRlBottom, fragmentIntensiveTypeInputTflFlow, llSelect, recy, rlAllSelect,
          rlBack, rlFlow, tvDownload, tvDownloadSize, tvGroup, tvNum, tvSelect, tvSubcategory,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:id/entry, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

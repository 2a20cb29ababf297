/*
 * Binds the layout activity_dub_material_list, rooted in a LinearLayoutCompat, giving typed access
 * to its empty-state view, SmartRefreshLayout, back area, RecyclerView and title text. inflate
 * creates the tree and passes the root to bind; bind can also take a root inflated elsewhere. Each
 * child is fetched by ID below the root, the root is reused as the list container field, and the
 * first ID not found ends the lookup with an exception naming it.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityDubMaterialListBinding implements ViewBinding {
  /**
   * Holds the same instance as llDubMaterialList, because bind casts the root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyDubMaterial;

  @NonNull
  public final LinearLayoutCompat llDubMaterialList;

  @NonNull
  public final SmartRefreshLayout refreshDubMaterial;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvDubMaterial;

  @NonNull
  public final AppCompatTextView tvDubMaterialTitle;

  private ActivityDubMaterialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIEmptyViewCustom emptyDubMaterial,
      @NonNull LinearLayoutCompat llDubMaterialList,
      @NonNull SmartRefreshLayout refreshDubMaterial, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvDubMaterial, @NonNull AppCompatTextView tvDubMaterialTitle) {
    this.rootView = rootView;
    this.emptyDubMaterial = emptyDubMaterial;
    this.llDubMaterialList = llDubMaterialList;
    this.refreshDubMaterial = refreshDubMaterial;
    this.rlBack = rlBack;
    this.rvDubMaterial = rvDubMaterial;
    this.tvDubMaterialTitle = tvDubMaterialTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; the optional attach happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_dub_material_list, parent, false);
    // A true flag with a null parent fails on addView, so callers must supply a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubMaterialListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    // Leaving this labelled block by break skips the return and reaches the exception with id
    // still holding the ID that failed; a missing rv_dub_material, for instance, leaves id at
    // R.id.rv_dub_material.
    missingId: {
      id = R.id.empty_dub_material;
      QMUIEmptyViewCustom emptyDubMaterial = ViewBindings.findChildViewById(rootView, id);
      if (emptyDubMaterial == null) {
        break missingId;
      }

      // The root's own view is taken by cast because findChildViewById looks only among
      // descendants; a root of another type throws ClassCastException.
      LinearLayoutCompat llDubMaterialList = (LinearLayoutCompat) rootView;

      id = R.id.refresh_dub_material;
      SmartRefreshLayout refreshDubMaterial = ViewBindings.findChildViewById(rootView, id);
      if (refreshDubMaterial == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_dub_material;
      RecyclerView rvDubMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvDubMaterial == null) {
        break missingId;
      }

      id = R.id.tv_dub_material_title;
      AppCompatTextView tvDubMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubMaterialTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityDubMaterialListBinding((LinearLayoutCompat) rootView, emptyDubMaterial,
          llDubMaterialList, refreshDubMaterial, rlBack, rvDubMaterial, tvDubMaterialTitle);
    }
    // Converts the failed numeric ID into its resource name so the exception text shows which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the dub collection material list screen from
 * R.layout.activity_dub_collection_material_list and holds typed references to its views. Both
 * inflate overloads create the view tree and pass it to bind. bind finds each required child by id
 * and returns an instance only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, and getRoot returns the same RelativeLayout that
 * llDubCollectionMaterial also refers to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityDubCollectionMaterialListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores the same object in
   * llDubCollectionMaterial, so the two always alias.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyDubCollectionMaterial;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDubCollectionMaterialCollect;

  @NonNull
  public final AppCompatImageView ivDubCollectionMaterialCover;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final RelativeLayout llDubCollectionMaterial;

  @NonNull
  public final SmartRefreshLayout refreshDubCollectionMaterial;

  @NonNull
  public final RecyclerView rvDubCollectionMaterial;

  @NonNull
  public final AppCompatTextView tvDubCollectionMaterialDescription;

  @NonNull
  public final AppCompatTextView tvDubCollectionMaterialName;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityDubCollectionMaterialListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyDubCollectionMaterial, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDubCollectionMaterialCollect,
      @NonNull AppCompatImageView ivDubCollectionMaterialCover,
      @NonNull RelativeLayout llDubCollectionMaterial,
      @NonNull SmartRefreshLayout refreshDubCollectionMaterial,
      @NonNull RecyclerView rvDubCollectionMaterial,
      @NonNull AppCompatTextView tvDubCollectionMaterialDescription,
      @NonNull AppCompatTextView tvDubCollectionMaterialName) {
    this.rootView = rootView;
    this.emptyDubCollectionMaterial = emptyDubCollectionMaterial;
    this.ivBack = ivBack;
    this.ivDubCollectionMaterialCollect = ivDubCollectionMaterialCollect;
    this.ivDubCollectionMaterialCover = ivDubCollectionMaterialCover;
    this.llDubCollectionMaterial = llDubCollectionMaterial;
    this.refreshDubCollectionMaterial = refreshDubCollectionMaterial;
    this.rvDubCollectionMaterial = rvDubCollectionMaterial;
    this.tvDubCollectionMaterialDescription = tvDubCollectionMaterialDescription;
    this.tvDubCollectionMaterialName = tvDubCollectionMaterialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against a
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDubCollectionMaterialListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubCollectionMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // attach step stays under the check below; addView is called on parent, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dub_collection_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubCollectionMaterialListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just searched, which
    // is how the code after the block knows which view was absent.
    missingId: {
      id = R.id.empty_dub_collection_material;
      QMUIEmptyViewCustom emptyDubCollectionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (emptyDubCollectionMaterial == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dub_collection_material_collect;
      AppCompatImageView ivDubCollectionMaterialCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivDubCollectionMaterialCollect == null) {
        break missingId;
      }

      id = R.id.iv_dub_collection_material_cover;
      AppCompatImageView ivDubCollectionMaterialCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDubCollectionMaterialCover == null) {
        break missingId;
      }

      // Taken by cast, not lookup; a root that is not a RelativeLayout throws ClassCastException
      // here, and id is not reassigned because this step cannot break out.
      RelativeLayout llDubCollectionMaterial = (RelativeLayout) rootView;

      id = R.id.refresh_dub_collection_material;
      SmartRefreshLayout refreshDubCollectionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (refreshDubCollectionMaterial == null) {
        break missingId;
      }

      id = R.id.rv_dub_collection_material;
      RecyclerView rvDubCollectionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvDubCollectionMaterial == null) {
        break missingId;
      }

      id = R.id.tv_dub_collection_material_description;
      AppCompatTextView tvDubCollectionMaterialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDubCollectionMaterialDescription == null) {
        break missingId;
      }

      id = R.id.tv_dub_collection_material_name;
      AppCompatTextView tvDubCollectionMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDubCollectionMaterialName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is passed twice, as rootView and as
      // llDubCollectionMaterial.
      return new ActivityDubCollectionMaterialListBinding((RelativeLayout) rootView,
          emptyDubCollectionMaterial, ivBack, ivDubCollectionMaterialCollect,
          ivDubCollectionMaterialCover, llDubCollectionMaterial, refreshDubCollectionMaterial,
          rvDubCollectionMaterial, tvDubCollectionMaterialDescription, tvDubCollectionMaterialName);
    }
    // Reached only by a break. getResourceName gives the package:type/name form of the failing id,
    // so a layout without iv_back yields a message ending in ":id/iv_back", after
    // empty_dub_collection_material was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the unit video list layout, whose root is a LinearLayoutCompat, to a RecyclerView, a count
 * text view and an included black-title top bar. inflate always ends in bind, which requires all
 * three views. A missing view makes bind throw with the first missing id's resource name.
 * Otherwise bind builds the binding through the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityUnitVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final AppCompatTextView tvUnitCount;

  /**
   * Binding of the included title bar rather than the bare view, so its inner views come from that
   * object.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding unitListTitle;

  private ActivityUnitVideoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvUnitList, @NonNull AppCompatTextView tvUnitCount,
      @NonNull CommonTopbarBlackTitleBinding unitListTitle) {
    this.rootView = rootView;
    this.rvUnitList = rvUnitList;
    this.tvUnitCount = tvUnitCount;
    this.unitListTitle = unitListTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_unit_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is rv_unit_list, tv_unit_count, unit_list_title; with several views missing, only the
    // earliest is reported.
    missingId: {
      id = R.id.rv_unit_list;
      RecyclerView rvUnitList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitList == null) {
        break missingId;
      }

      id = R.id.tv_unit_count;
      AppCompatTextView tvUnitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCount == null) {
        break missingId;
      }

      id = R.id.unit_list_title;
      View unitListTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitListTitle == null) {
        break missingId;
      }
      // Binding the include can itself throw if a view inside the title bar is missing.
      CommonTopbarBlackTitleBinding binding_unitListTitle = CommonTopbarBlackTitleBinding.bind(unitListTitle);

      // The root cast happens last, so a wrongly typed root surfaces as ClassCastException only
      // after all three views were found.
      return new ActivityUnitVideoListBinding((LinearLayoutCompat) rootView, rvUnitList, tvUnitCount,
          binding_unitListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_intensive_type_select layout, whose root is a RelativeLayout, to a RecyclerView
 * and a back row found by id. inflate builds the tree and defers to bind. bind performs both
 * lookups before constructing the object, so a built instance never holds a null view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopIntensiveTypeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is kept; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyType;

  @NonNull
  public final RelativeLayout rlBack;

  private PopIntensiveTypeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyType, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.recyType = recyType;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIntensiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIntensiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the layout root rather than parent, and attaching
    // it afterwards keeps that root for bind. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_intensive_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIntensiveTypeSelectBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // recy_type is checked first, so if both ids are gone the exception names recy_type.
    missingId: {
      id = R.id.recy_type;
      RecyclerView recyType = ViewBindings.findChildViewById(rootView, id);
      if (recyType == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      return new PopIntensiveTypeSelectBinding((RelativeLayout) rootView, recyType, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed handle on the pop_record_vip_setting layout so callers reach its views through
 * fields instead of repeated lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds the three required children under a RelativeLayout root and throws if
 * any is absent, so a constructed binding never holds a null view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.SwitchButton;

public final class PopRecordVipSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCe;

  @NonNull
  public final SwitchButton sbCe;

  private PopRecordVipSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCe, @NonNull SwitchButton sbCe) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCe = rlCe;
    this.sbCe = sbCe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordVipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordVipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from it without
    // adding the view. The add happens just below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_record_vip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordVipSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in a fixed order and leave the block at the first null, so only the first
    // missing view is named, even if several are absent.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_ce;
      RelativeLayout rlCe = ViewBindings.findChildViewById(rootView, id);
      if (rlCe == null) {
        break missingId;
      }

      id = R.id.sb_ce;
      SwitchButton sbCe = ViewBindings.findChildViewById(rootView, id);
      if (sbCe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new PopRecordVipSettingBinding((RelativeLayout) rootView, rlBack, rlCe, sbCe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the pop_intensive_setting_select layout: seven RelativeLayout
 * rows, two SwitchButton toggles and four TextView labels, under a RelativeLayout root. Callers
 * either inflate the layout through an inflate overload or pass an existing tree to bind, and both
 * paths end in bind. bind looks each view up once by id in a fixed order and builds a holder of
 * final fields. Because the lookups stop at the first absent id, a layout edit that drops or
 * renames one of these ids surfaces as an exception naming that id, not as a later null field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.SwitchButton;

public final class PopIntensiveSettingSelectBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind and returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAutoPlay;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCircleIndex;

  @NonNull
  public final RelativeLayout rlCircleTime;

  @NonNull
  public final RelativeLayout rlCn;

  @NonNull
  public final RelativeLayout rlHardLevel;

  @NonNull
  public final RelativeLayout rlSpeed;

  /**
   * Typed as the app's SwitchButton; if the view found under sb_auto_play is another class, the
   * generic assignment in bind fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final SwitchButton sbAutoPlay;

  @NonNull
  public final SwitchButton sbCn;

  @NonNull
  public final TextView tvCircleIndex;

  @NonNull
  public final TextView tvCircleTime;

  @NonNull
  public final TextView tvHardLevel;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopIntensiveSettingSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAutoPlay, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCircleIndex, @NonNull RelativeLayout rlCircleTime,
      @NonNull RelativeLayout rlCn, @NonNull RelativeLayout rlHardLevel,
      @NonNull RelativeLayout rlSpeed, @NonNull SwitchButton sbAutoPlay,
      @NonNull SwitchButton sbCn, @NonNull TextView tvCircleIndex, @NonNull TextView tvCircleTime,
      @NonNull TextView tvHardLevel, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.rlAutoPlay = rlAutoPlay;
    this.rlBack = rlBack;
    this.rlCircleIndex = rlCircleIndex;
    this.rlCircleTime = rlCircleTime;
    this.rlCn = rlCn;
    this.rlHardLevel = rlHardLevel;
    this.rlSpeed = rlSpeed;
    this.sbAutoPlay = sbAutoPlay;
    this.sbCn = sbCn;
    this.tvCircleIndex = tvCircleIndex;
    this.tvCircleTime = tvCircleTime;
    this.tvHardLevel = tvHardLevel;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIntensiveSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIntensiveSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, with parent only
    // lending layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_intensive_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIntensiveSettingSelectBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is stored before each lookup, so on a break it names exactly the view that was missing.
    // For example, if rl_cn is absent, rl_auto_play through rl_circle_time pass and the error
    // names rl_cn.
    missingId: {
      id = R.id.rl_auto_play;
      RelativeLayout rlAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoPlay == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_circle_index;
      RelativeLayout rlCircleIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleIndex == null) {
        break missingId;
      }

      id = R.id.rl_circle_time;
      RelativeLayout rlCircleTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleTime == null) {
        break missingId;
      }

      id = R.id.rl_cn;
      RelativeLayout rlCn = ViewBindings.findChildViewById(rootView, id);
      if (rlCn == null) {
        break missingId;
      }

      id = R.id.rl_hard_level;
      RelativeLayout rlHardLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlHardLevel == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.sb_auto_play;
      SwitchButton sbAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbAutoPlay == null) {
        break missingId;
      }

      id = R.id.sb_cn;
      SwitchButton sbCn = ViewBindings.findChildViewById(rootView, id);
      if (sbCn == null) {
        break missingId;
      }

      id = R.id.tv_circle_index;
      TextView tvCircleIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleIndex == null) {
        break missingId;
      }

      id = R.id.tv_circle_time;
      TextView tvCircleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTime == null) {
        break missingId;
      }

      id = R.id.tv_hard_level;
      TextView tvHardLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHardLevel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PopIntensiveSettingSelectBinding((RelativeLayout) rootView, rlAutoPlay, rlBack,
          rlCircleIndex, rlCircleTime, rlCn, rlHardLevel, rlSpeed, sbAutoPlay, sbCn, tvCircleIndex,
          tvCircleTime, tvHardLevel, tvSpeed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_listening_record_vip layout, a LinearLayout root containing a ViewPager, two
 * RelativeLayout containers and three TextViews. bind resolves the six children in a fixed order
 * and reports the first missing one by resource name through a NullPointerException. A binding
 * therefore exists only when every view is present. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravia.universal.R;

public final class ActivityListeningRecordVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager activityMainLanrenNvpScroll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters share a type, so their order here must match the return in bind;
   * a swap would compile and bind the wrong text views.
   */
  private ActivityListeningRecordVipBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager activityMainLanrenNvpScroll, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSet, @NonNull TextView tvNum, @NonNull TextView tvNumTotal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMainLanrenNvpScroll = activityMainLanrenNvpScroll;
    this.rlBack = rlBack;
    this.rlSet = rlSet;
    this.tvNum = tvNum;
    this.tvNumTotal = tvNumTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningRecordVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningRecordVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's root, with layout params taken from
    // parent; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listening_record_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningRecordVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_main_lanren_nvp_scroll;
      // The generic result of findChildViewById is cast to ViewPager at this assignment, so a view
      // of another type under this id throws ClassCastException rather than the missing-view
      // error.
      ViewPager activityMainLanrenNvpScroll = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenNvpScroll == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTotal == null) {
        break missingId;
      }

      // If the first five views are present and tv_title is not, id is R.id.tv_title at the break
      // and the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ActivityListeningRecordVipBinding((LinearLayout) rootView,
          activityMainLanrenNvpScroll, rlBack, rlSet, tvNum, tvNumTotal, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flip_act_learn_remind layout: a LinearLayout root with a date row, two switches, an
 * included black-title top bar and two texts. inflate creates the tree and delegates to bind. bind
 * looks up six ids in order, wraps the top bar view in its own binding and throws with the first
 * missing id's name. On success it returns a holder whose references never change.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActLearnRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRemindDate;

  /**
   * Plain framework Switch views, one per toggle; a view of another class under these ids fails
   * the inferred cast in bind.
   */
  @NonNull
  public final Switch switchBtnApp;

  @NonNull
  public final Switch switchBtnWeixin;

  /**
   * Uses the same binding class as the SDK info screen's top bar, so both screens expose identical
   * inner views through it.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvRemindDate;

  private FlipActLearnRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRemindDate, @NonNull Switch switchBtnApp,
      @NonNull Switch switchBtnWeixin, @NonNull FlipCommonTopbarBlackTitleBinding topbar,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvRemindDate) {
    this.rootView = rootView;
    this.llRemindDate = llRemindDate;
    this.switchBtnApp = switchBtnApp;
    this.switchBtnWeixin = switchBtnWeixin;
    this.topbar = topbar;
    this.tvDesc = tvDesc;
    this.tvRemindDate = tvRemindDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActLearnRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActLearnRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; whether it joins parent depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.flip_act_learn_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActLearnRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups below decides which id the exception names when more than one view is
    // missing: ll_remind_date first, tv_remind_date last.
    missingId: {
      id = R.id.ll_remind_date;
      LinearLayout llRemindDate = ViewBindings.findChildViewById(rootView, id);
      if (llRemindDate == null) {
        break missingId;
      }

      id = R.id.switch_btn_app;
      Switch switchBtnApp = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnApp == null) {
        break missingId;
      }

      id = R.id.switch_btn_weixin;
      Switch switchBtnWeixin = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnWeixin == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Binding the included top bar can throw on its own missing inner views, before tv_desc and
      // tv_remind_date are ever checked.
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_remind_date;
      AppCompatTextView tvRemindDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FlipActLearnRemindBinding((LinearLayout) rootView, llRemindDate, switchBtnApp,
          switchBtnWeixin, binding_topbar, tvDesc, tvRemindDate);
    }
    // Only reached via a break, so id names the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

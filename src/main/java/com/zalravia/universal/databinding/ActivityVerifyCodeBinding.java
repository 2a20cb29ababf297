/*
 * Gives typed access to the views of the activity_verify_code layout: inflate builds the tree and
 * hands it to bind, which finds each required child by id, wraps the included top bar in its own
 * binding, and stores the results in final fields. A missing child stops bind with a
 * NullPointerException naming that id, so any binding that exists holds only non-null views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CountdownView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.common.widget.PhoneCodeView;
import com.zalravia.universal.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final PhoneCodeView pcPhonecode;

  @NonNull
  public final CommonTopbarBigBlackTitleBinding topbar;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final CustomFontTextView tvTitle;

  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull PhoneCodeView pcPhonecode,
      @NonNull CommonTopbarBigBlackTitleBinding topbar, @NonNull CustomFontTextView tvDesc,
      @NonNull TextView tvPhone, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.pcPhonecode = pcPhonecode;
    this.topbar = topbar;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_width and layout_height attributes
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated view, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cv_countdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.pc_phonecode;
      PhoneCodeView pcPhonecode = ViewBindings.findChildViewById(rootView, id);
      if (pcPhonecode == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The view with id topbar is the included layout's root; its own bind resolves its children
      // and throws for any that is missing.
      CommonTopbarBigBlackTitleBinding binding_topbar = CommonTopbarBigBlackTitleBinding.bind(topbar);

      id = R.id.tv_desc;
      CustomFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, cvCountdown, pcPhonecode,
          binding_topbar, tvDesc, tvPhone, tvTitle);
    }
    // Reached only through a break, with id at the failed lookup; for an absent tv_phone the
    // message ends with id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_agreement_policy_tips layout, a LinearLayoutCompat root with an agree button, a
 * disagree button and a tips text view. inflate builds the tree, attaches it only when asked, and
 * hands the root to bind. bind finds btn_agree, btn_disagree and tv_agreement_policy_tips in that
 * order and constructs the binding only when all three exist. A missing child ends the lookups
 * with a NullPointerException naming its resource. The binding holds only view references; any
 * listeners or text must be set by its callers.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogAgreementPolicyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnDisagree;

  @NonNull
  public final AppCompatTextView tvAgreementPolicyTips;

  private DialogAgreementPolicyTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnDisagree,
      @NonNull AppCompatTextView tvAgreementPolicyTips) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvAgreementPolicyTips = tvAgreementPolicyTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementPolicyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementPolicyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true and a null parent,
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agreement_policy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementPolicyTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and each one overwrites id, so the first child missing from the
      // layout is the one reported.
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      AppCompatButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_policy_tips;
      // This view is an AppCompatTextView, so a plain TextView with this id in the layout would
      // fail at assignment with a ClassCastException rather than returning null.
      AppCompatTextView tvAgreementPolicyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPolicyTips == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here
      // after all children are found.
      return new DialogAgreementPolicyTipsBinding((LinearLayoutCompat) rootView, btnAgree,
          btnDisagree, tvAgreementPolicyTips);
    }
    // For example, if btn_agree exists but btn_disagree does not, id is R.id.btn_disagree and the
    // message names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_video_study_feedback layout, so callers reach
 * the reason field, the three icons and the reason rows without repeated id lookups. Callers get
 * an instance from either inflate overload or from bind on a view that is already inflated. Both
 * paths end in bind, which resolves every child id first and only then calls the private
 * constructor, so once an instance exists every public field is set and non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogVideoStudyFeedbackBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final AppCompatImageView ivFeedbackCancel;

  @NonNull
  public final AppCompatImageView ivFeedbackConfirm;

  @NonNull
  public final AppCompatImageView ivFeedbackContact;

  @NonNull
  public final ImageView ivReasonGrammar;

  @NonNull
  public final ImageView ivReasonQuality;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llReasonGrammar;

  @NonNull
  public final LinearLayout llReasonQuality;

  /**
   * Only bind calls this, and only after each lookup has succeeded, so none of these arguments is
   * null.
   */
  private DialogVideoStudyFeedbackBinding(@NonNull CardView rootView, @NonNull EditText etReason,
      @NonNull AppCompatImageView ivFeedbackCancel, @NonNull AppCompatImageView ivFeedbackConfirm,
      @NonNull AppCompatImageView ivFeedbackContact, @NonNull ImageView ivReasonGrammar,
      @NonNull ImageView ivReasonQuality, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llReasonGrammar, @NonNull LinearLayout llReasonQuality) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivFeedbackCancel = ivFeedbackCancel;
    this.ivFeedbackConfirm = ivFeedbackConfirm;
    this.ivFeedbackContact = ivFeedbackContact;
    this.ivReasonGrammar = ivReasonGrammar;
    this.ivReasonQuality = ivReasonQuality;
    this.llReason = llReason;
    this.llReasonGrammar = llReasonGrammar;
    this.llReasonQuality = llReasonQuality;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoStudyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere or hand it to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoStudyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent; that keeps the cast in bind valid. The parent, when given, only supplies layout
    // params. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_study_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoStudyFeedbackBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out of the block it
    // still holds the id that was not found.
    int id;
    // The labeled block is a single failure exit: any break skips the return and falls through to
    // the throw below. Lookups run in a fixed order, so only the first missing view is reported;
    // if both et_reason and ll_reason are absent, the message names et_reason.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_feedback_cancel;
      AppCompatImageView ivFeedbackCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackCancel == null) {
        break missingId;
      }

      id = R.id.iv_feedback_confirm;
      AppCompatImageView ivFeedbackConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackConfirm == null) {
        break missingId;
      }

      id = R.id.iv_feedback_contact;
      AppCompatImageView ivFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackContact == null) {
        break missingId;
      }

      id = R.id.iv_reason_grammar;
      ImageView ivReasonGrammar = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonGrammar == null) {
        break missingId;
      }

      id = R.id.iv_reason_quality;
      ImageView ivReasonQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonQuality == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_reason_grammar;
      LinearLayout llReasonGrammar = ViewBindings.findChildViewById(rootView, id);
      if (llReasonGrammar == null) {
        break missingId;
      }

      id = R.id.ll_reason_quality;
      LinearLayout llReasonQuality = ViewBindings.findChildViewById(rootView, id);
      if (llReasonQuality == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView, even when all children
      // were found.
      return new DialogVideoStudyFeedbackBinding((CardView) rootView, etReason, ivFeedbackCancel,
          ivFeedbackConfirm, ivFeedbackContact, ivReasonGrammar, ivReasonQuality, llReason,
          llReasonGrammar, llReasonQuality);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // with no resource name would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the activity_validate_invite_code_layout screen: an input field, a back
 * image, title and subtitle text, and a QMUI linear layout used as the confirm control, all under
 * a LinearLayout root. The inflate overloads create the tree and pass it to bind. bind finds each
 * child by id in a fixed order and either builds the binding through the private constructor or
 * throws an exception naming the first id it could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class ActivityValidateInviteCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityValidateCode;

  @NonNull
  public final ImageView activityValidateCodeBack;

  @NonNull
  public final TextView activityValidateCodeSubTitle;

  @NonNull
  public final TextView activityValidateCodeTitle;

  @NonNull
  public final QMUILinearLayout activityValidateConfirm;

  /**
   * The constructor is private, so every instance comes from bind with all five children already
   * found and non-null.
   */
  private ActivityValidateInviteCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityValidateCode, @NonNull ImageView activityValidateCodeBack,
      @NonNull TextView activityValidateCodeSubTitle,
      @NonNull TextView activityValidateCodeTitle,
      @NonNull QMUILinearLayout activityValidateConfirm) {
    this.rootView = rootView;
    this.activityValidateCode = activityValidateCode;
    this.activityValidateCodeBack = activityValidateCodeBack;
    this.activityValidateCodeSubTitle = activityValidateCodeSubTitle;
    this.activityValidateCodeTitle = activityValidateCodeTitle;
    this.activityValidateConfirm = activityValidateConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateInviteCodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater makes no layout params for the root. Its layout_ attributes
    // only apply once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateInviteCodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_validate_invite_code_layout, parent, false);
    if (attachToParent) {
      // addView is called on parent without a check, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateInviteCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the single exit after the block. id is assigned before
    // each search, so it names the view that was missing. If activityValidateCodeTitle is absent,
    // the three earlier checks pass and that name is reported.
    missingId: {
      id = R.id.activityValidateCode;
      EditText activityValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (activityValidateCode == null) {
        break missingId;
      }

      id = R.id.activityValidateCodeBack;
      ImageView activityValidateCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (activityValidateCodeBack == null) {
        break missingId;
      }

      id = R.id.activityValidateCodeSubTitle;
      TextView activityValidateCodeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityValidateCodeSubTitle == null) {
        break missingId;
      }

      id = R.id.activityValidateCodeTitle;
      TextView activityValidateCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityValidateCodeTitle == null) {
        break missingId;
      }

      id = R.id.activityValidateConfirm;
      // The confirm control is read as a QMUILinearLayout. findChildViewById casts to this
      // declared type.
      QMUILinearLayout activityValidateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (activityValidateConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException, even
      // with every child present.
      return new ActivityValidateInviteCodeLayoutBinding((LinearLayout) rootView,
          activityValidateCode, activityValidateCodeBack, activityValidateCodeSubTitle,
          activityValidateCodeTitle, activityValidateConfirm);
    }
    // getResourceName gives the readable name of the stored id, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the activity_login_layout_layout layout and exposes seven of its child
 * views as typed, final fields. Callers get an instance in one of two ways: inflate builds the
 * tree from the layout resource and hands it to bind, or they call bind directly on a tree they
 * already hold. bind looks up each required ID under the root in a fixed order and fails on the
 * first one it cannot find. As a result, a constructed instance always has every field set.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class ActivityLoginLayoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityLoginExchangeCode;

  @NonNull
  public final ImageView activityLoginPhone;

  @NonNull
  public final LinearLayoutCompat activityLoginProtocol;

  @NonNull
  public final AppCompatCheckBox activityLoginProtocolCheck;

  @NonNull
  public final TextView activityLoginProtocolCheckText;

  @NonNull
  public final TextView activityLoginTourist;

  @NonNull
  public final QMUILinearLayout activityLoginWechat;

  /**
   * Private, so the only path to an instance runs through bind, which has already checked that
   * each of the seven views exists.
   */
  private ActivityLoginLayoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityLoginExchangeCode, @NonNull ImageView activityLoginPhone,
      @NonNull LinearLayoutCompat activityLoginProtocol,
      @NonNull AppCompatCheckBox activityLoginProtocolCheck,
      @NonNull TextView activityLoginProtocolCheckText, @NonNull TextView activityLoginTourist,
      @NonNull QMUILinearLayout activityLoginWechat) {
    this.rootView = rootView;
    this.activityLoginExchangeCode = activityLoginExchangeCode;
    this.activityLoginPhone = activityLoginPhone;
    this.activityLoginProtocol = activityLoginProtocol;
    this.activityLoginProtocolCheck = activityLoginProtocolCheck;
    this.activityLoginProtocolCheckText = activityLoginProtocolCheckText;
    this.activityLoginTourist = activityLoginTourist;
    this.activityLoginWechat = activityLoginWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build layout params, so the
    // value handed to bind is the layout's own root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_login_layout_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so breaking out of this block leaves id
    // holding the first ID that was not found. For example, if the exchange code and phone views
    // exist but activity_login_protocol does not, id ends as R.id.activity_login_protocol and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.activity_login_exchange_code;
      EditText activityLoginExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginExchangeCode == null) {
        break missingId;
      }

      id = R.id.activity_login_phone;
      ImageView activityLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPhone == null) {
        break missingId;
      }

      id = R.id.activity_login_protocol;
      LinearLayoutCompat activityLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginProtocol == null) {
        break missingId;
      }

      id = R.id.activity_login_protocol_check;
      AppCompatCheckBox activityLoginProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginProtocolCheck == null) {
        break missingId;
      }

      id = R.id.activity_login_protocol_check_text;
      TextView activityLoginProtocolCheckText = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginProtocolCheckText == null) {
        break missingId;
      }

      id = R.id.activity_login_tourist;
      TextView activityLoginTourist = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTourist == null) {
        break missingId;
      }

      id = R.id.activity_login_wechat;
      QMUILinearLayout activityLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginWechat == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type ends in
      // ClassCastException instead of the missing-view error.
      return new ActivityLoginLayoutLayoutBinding((LinearLayout) rootView, activityLoginExchangeCode,
          activityLoginPhone, activityLoginProtocol, activityLoginProtocolCheck,
          activityLoginProtocolCheckText, activityLoginTourist, activityLoginWechat);
    }
    // Reached only through a break; converts the numeric ID into its package:type/entry resource
    // name so the message identifies the view by name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_setting_report layout: a LinearLayout root holding a reportEmail text view
 * and an included title bar. bind looks up both children by ID and fails with a
 * NullPointerException naming the first one absent. It also wraps the title bar in its own
 * IncludeTittleBinding, so the bar's inner views are reached through titleBar.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivitySettingReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportEmail;

  @NonNull
  public final IncludeTittleBinding titleBar;

  private ActivitySettingReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportEmail, @NonNull IncludeTittleBinding titleBar) {
    this.rootView = rootView;
    this.reportEmail = reportEmail;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated detached and added
   * afterwards so that bind receives the new layout root, not the parent.
   */
  @NonNull
  public static ActivitySettingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reportEmail;
      TextView reportEmail = ViewBindings.findChildViewById(rootView, id);
      if (reportEmail == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to IncludeTittleBinding.bind. Any
      // exception that method throws passes straight out of this one, since nothing here catches
      // it.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTittleBinding binding_titleBar = IncludeTittleBinding.bind(titleBar);

      return new ActivitySettingReportBinding((LinearLayout) rootView, reportEmail,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

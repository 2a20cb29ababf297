/*
 * Binds the eight required child views of the pop_media_set layout to final fields on an object
 * whose root is a LinearLayoutCompat. inflate builds the tree from R.layout.pop_media_set without
 * letting the inflater attach it, adds it to the parent when asked, then hands it to bind. bind
 * looks up each child in a fixed order and either builds the object through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopMediaSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout mediaSettingDialogContent;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * Holds a TextView. bind looks up rl_cancel_text with that type, so a view of another class
   * there throws ClassCastException.
   */
  @NonNull
  public final TextView rlCancelText;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExportText;

  @NonNull
  public final TextView tvGoRead;

  @NonNull
  public final TextView tvGoReport;

  @NonNull
  public final TextView tvList;

  /**
   * Private, so every instance comes from bind with all eight children already confirmed non-null.
   */
  private PopMediaSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout mediaSettingDialogContent, @NonNull RelativeLayout rlCancel,
      @NonNull TextView rlCancelText, @NonNull TextView tvDownload, @NonNull TextView tvExportText,
      @NonNull TextView tvGoRead, @NonNull TextView tvGoReport, @NonNull TextView tvList) {
    this.rootView = rootView;
    this.mediaSettingDialogContent = mediaSettingDialogContent;
    this.rlCancel = rlCancel;
    this.rlCancelText = rlCancelText;
    this.tvDownload = tvDownload;
    this.tvExportText = tvExportText;
    this.tvGoRead = tvGoRead;
    this.tvGoReport = tvGoReport;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMediaSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMediaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root. A non-null parent still
    // supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.pop_media_set, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMediaSetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // a missing tv_go_read ends the block with id equal to R.id.tv_go_read, and the later ids are
    // never checked.
    missingId: {
      id = R.id.mediaSettingDialogContent;
      LinearLayout mediaSettingDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaSettingDialogContent == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_cancel_text;
      TextView rlCancelText = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelText == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_export_text;
      TextView tvExportText = ViewBindings.findChildViewById(rootView, id);
      if (tvExportText == null) {
        break missingId;
      }

      id = R.id.tv_go_read;
      TextView tvGoRead = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRead == null) {
        break missingId;
      }

      id = R.id.tv_go_report;
      TextView tvGoReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGoReport == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new PopMediaSetBinding((LinearLayoutCompat) rootView, mediaSettingDialogContent,
          rlCancel, rlCancelText, tvDownload, tvExportText, tvGoRead, tvGoReport, tvList);
    }
    // Builds the error text from the full resource name of the failed id, so the message names the
    // exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

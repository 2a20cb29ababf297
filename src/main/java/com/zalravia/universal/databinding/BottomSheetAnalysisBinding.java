/*
 * Binds the bottom_sheet_analysis layout, whose root is a NestedScrollView containing an image
 * view, a LinearLayoutCompat and a WebView. The inflate methods build the tree and delegate to
 * bind. bind looks up those three children in order and throws on the first one missing. The root
 * appears twice in the result, as rootView and as llBottomVideoStudy.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class BottomSheetAnalysisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivAnalysisClose;

  @NonNull
  public final LinearLayoutCompat llAnalysisBuyVip;

  /**
   * Set to the root view itself rather than looked up, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView llBottomVideoStudy;

  @NonNull
  public final WebView webAnalysis;

  private BottomSheetAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivAnalysisClose,
      @NonNull LinearLayoutCompat llAnalysisBuyVip, @NonNull NestedScrollView llBottomVideoStudy,
      @NonNull WebView webAnalysis) {
    this.rootView = rootView;
    this.ivAnalysisClose = ivAnalysisClose;
    this.llAnalysisBuyVip = llAnalysisBuyVip;
    this.llBottomVideoStudy = llBottomVideoStudy;
    this.webAnalysis = webAnalysis;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAnalysisBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.iv_analysis_close;
      AppCompatImageView ivAnalysisClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisClose == null) {
        break missingId;
      }

      id = R.id.ll_analysis_buy_vip;
      LinearLayoutCompat llAnalysisBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisBuyVip == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so this step cannot fail with a missing
      // id. A root that is not a NestedScrollView throws ClassCastException here, before
      // web_analysis is searched.
      NestedScrollView llBottomVideoStudy = (NestedScrollView) rootView;

      id = R.id.web_analysis;
      WebView webAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (webAnalysis == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same reference that
      // llBottomVideoStudy holds.
      return new BottomSheetAnalysisBinding((NestedScrollView) rootView, ivAnalysisClose,
          llAnalysisBuyVip, llBottomVideoStudy, webAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

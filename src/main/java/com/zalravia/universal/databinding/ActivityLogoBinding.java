/*
 * Binds the activity_logo layout, whose root is a RelativeLayout, and exposes one button, two
 * image views and five text views found under it. inflate builds the tree from the resource and
 * passes it to bind; bind can also be called on an existing tree. Lookups run in field order from
 * btn_skip to tv_source. The first absent ID aborts with a NullPointerException naming it, so no
 * partly filled instance is returned.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatImageView ivOpenScreenAd;

  @NonNull
  public final AppCompatImageView ivOpenScreenSwipe;

  @NonNull
  public final AppCompatTextView tvChinese;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvOpenScreenDetail;

  @NonNull
  public final AppCompatTextView tvOpenScreenSwipe;

  @NonNull
  public final AppCompatTextView tvSource;

  /**
   * Only reached from bind after all eight lookups succeed.
   */
  private ActivityLogoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSkip,
      @NonNull AppCompatImageView ivOpenScreenAd, @NonNull AppCompatImageView ivOpenScreenSwipe,
      @NonNull AppCompatTextView tvChinese, @NonNull AppCompatTextView tvEnglish,
      @NonNull AppCompatTextView tvOpenScreenDetail, @NonNull AppCompatTextView tvOpenScreenSwipe,
      @NonNull AppCompatTextView tvSource) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivOpenScreenAd = ivOpenScreenAd;
    this.ivOpenScreenSwipe = ivOpenScreenSwipe;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvOpenScreenDetail = tvOpenScreenDetail;
    this.tvOpenScreenSwipe = tvOpenScreenSwipe;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root passed to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and no container is used to
    // resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; the flag is honoured by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. For example, if btn_skip and iv_open_screen_ad are
    // present but iv_open_screen_swipe is missing, the break happens with id set to
    // R.id.iv_open_screen_swipe and the later lookups never run.
    missingId: {
      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_open_screen_ad;
      // Assignment to the typed local casts the result, so a view of an incompatible class under
      // this ID fails with ClassCastException rather than through the missing-ID path.
      AppCompatImageView ivOpenScreenAd = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenScreenAd == null) {
        break missingId;
      }

      id = R.id.iv_open_screen_swipe;
      AppCompatImageView ivOpenScreenSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenScreenSwipe == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      AppCompatTextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_open_screen_detail;
      AppCompatTextView tvOpenScreenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenScreenDetail == null) {
        break missingId;
      }

      id = R.id.tv_open_screen_swipe;
      AppCompatTextView tvOpenScreenSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenScreenSwipe == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityLogoBinding((RelativeLayout) rootView, btnSkip, ivOpenScreenAd,
          ivOpenScreenSwipe, tvChinese, tvEnglish, tvOpenScreenDetail, tvOpenScreenSwipe, tvSource);
    }
    // Only reached by a break, so id is the ID of the first view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed fields for the ten required child views of the act_take_photo_image_select layout,
 * whose root is a LinearLayout. inflate creates the layout detached, optionally adds it to a
 * parent, and hands the new root to bind. bind can also be called directly on a view inflated
 * elsewhere. It looks the children up in a fixed order, stops at the first missing one with an
 * exception, and only when all are found casts the root and builds the binding. Instances only
 * hold references and do no work of their own.
 */
package com.elrivio.takephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivio.takephoto.R;

public final class ActTakePhotoImageSelectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot needs no cast. bind enforces this with a cast that throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final LinearLayout llBtnBack;

  @NonNull
  public final RelativeLayout llDir;

  @NonNull
  public final ProgressBar progressBarImageSelect;

  @NonNull
  public final RecyclerView recyclerViewImageSelect;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees each argument is non-null.
   */
  private ActTakePhotoImageSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView btnPreview, @NonNull RelativeLayout footerBar,
      @NonNull LinearLayout llBtnBack, @NonNull RelativeLayout llDir,
      @NonNull ProgressBar progressBarImageSelect,
      @NonNull RecyclerView recyclerViewImageSelect, @NonNull TextView textViewError,
      @NonNull TextView tvDir, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPreview = btnPreview;
    this.footerBar = footerBar;
    this.llBtnBack = llBtnBack;
    this.llDir = llDir;
    this.progressBarImageSelect = progressBarImageSelect;
    this.recyclerViewImageSelect = recyclerViewImageSelect;
    this.textViewError = textViewError;
    this.tvDir = tvDir;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTakePhotoImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false. The returned root has no parent, so its
    // layout params are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTakePhotoImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent. When a parent is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.act_take_photo_image_select, parent, false);
    // Attaching happens separately so that the binding keeps the new root. Passing true with a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTakePhotoImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // For example, if tv_dir is absent, the first eight lookups succeed, id is R.id.tv_dir, and
    // tv_title is never looked up.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      RelativeLayout footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.ll_btn_back;
      LinearLayout llBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_dir;
      RelativeLayout llDir = ViewBindings.findChildViewById(rootView, id);
      if (llDir == null) {
        break missingId;
      }

      id = R.id.progress_bar_image_select;
      ProgressBar progressBarImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImageSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view_image_select;
      RecyclerView recyclerViewImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageSelect == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      TextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      return new ActTakePhotoImageSelectBinding((LinearLayout) rootView, btnOk, btnPreview,
          footerBar, llBtnBack, llDir, progressBarImageSelect, recyclerViewImageSelect,
          textViewError, tvDir, tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

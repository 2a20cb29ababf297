/*
 * Binds the unit notes layout, whose root is a ConstraintLayout, to an edit box, an icon, a title
 * row, an included black-title top bar and three text views, one of them a CustomFontTextView. The
 * inflate overloads create the tree and pass it to bind. bind finds each required view under the
 * root and wraps the include in its own binding. Only then does it call the private constructor.
 * If any view is absent, bind throws and names the first missing id, so every public field of a
 * returned binding is non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivityUnitNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivMynotesicon;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Binding of the included top bar, not its root view; the bar's children are read through this
   * object.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTextnum;

  @NonNull
  public final CustomFontTextView tvUnitdesc;

  private ActivityUnitNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivMynotesicon,
      @NonNull LinearLayout llTitle, @NonNull CommonTopbarBlackTitleBinding topbar,
      @NonNull TextView tvLabel, @NonNull TextView tvTextnum,
      @NonNull CustomFontTextView tvUnitdesc) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivMynotesicon = ivMynotesicon;
    this.llTitle = llTitle;
    this.topbar = topbar;
    this.tvLabel = tvLabel;
    this.tvTextnum = tvTextnum;
    this.tvUnitdesc = tvUnitdesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place the returned root, for example
    // by passing getRoot to an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; when attachToParent is true the root is
    // added afterwards, which fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_unit_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in the order et_content, iv_mynotesicon, ll_title, topbar, tv_label, tv_textnum,
    // tv_unitdesc; the first absent view ends the search and decides which id the exception
    // reports.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_mynotesicon;
      AppCompatImageView ivMynotesicon = ViewBindings.findChildViewById(rootView, id);
      if (ivMynotesicon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The include's binding checks its own inner views and may throw before tv_label and the
      // later ids are checked.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_textnum;
      TextView tvTextnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextnum == null) {
        break missingId;
      }

      id = R.id.tv_unitdesc;
      CustomFontTextView tvUnitdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitdesc == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityUnitNotesBinding((ConstraintLayout) rootView, etContent, ivMynotesicon,
          llTitle, binding_topbar, tvLabel, tvTextnum, tvUnitdesc);
    }
    // id holds the id that failed, so the message names exactly the one view that broke the lookup
    // chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

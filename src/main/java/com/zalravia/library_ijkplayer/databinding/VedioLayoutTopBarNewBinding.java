/*
 * Binds the views of vedio_layout_top_bar_new, whose contents are inflated straight into a parent
 * the caller supplies, so the parent itself serves as the binding's root. inflate adds the views
 * to the parent and then binds against that parent, looking up each required child in a fixed
 * order and throwing on the first missing id.
 */
package com.zalravia.library_ijkplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.library_ijkplayer.R;
import com.zalravia.library_ijkplayer.others.MyMarqueeTextView;

public final class VedioLayoutTopBarNewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent passed to inflate or the view passed to bind, not
   * a root from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final LinearLayout llTopbarExtend;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final MyMarqueeTextView tvTitle;

  private VedioLayoutTopBarNewBinding(@NonNull View rootView, @NonNull LinearLayout llTopbar,
      @NonNull LinearLayout llTopbarExtend, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSet, @NonNull TextView tvSet, @NonNull MyMarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.llTopbar = llTopbar;
    this.llTopbarExtend = llTopbarExtend;
    this.rlBack = rlBack;
    this.rlSet = rlSet;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: the layout's views must go into an existing container.
   */
  @NonNull
  public static VedioLayoutTopBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since the annotation is not enforced at run time; without
    // it a null would reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why the next line binds parent directly.
    inflater.inflate(R.layout.vedio_layout_top_bar_new, parent);
    return bind(parent);
  }

  @NonNull
  public static VedioLayoutTopBarNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.ll_topbar_extend;
      LinearLayout llTopbarExtend = ViewBindings.findChildViewById(rootView, id);
      if (llTopbarExtend == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VedioLayoutTopBarNewBinding(rootView, llTopbar, llTopbarExtend, rlBack, rlSet,
          tvSet, tvTitle);
    }
    // For example, if rl_set is missing, the lookups of ll_topbar, ll_topbar_extend and rl_back
    // succeed, id is left at rl_set, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

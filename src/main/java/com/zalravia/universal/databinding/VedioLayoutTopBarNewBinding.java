/*
 * Binds the vedio_layout_top_bar_new layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate requires that parent, adds
 * the layout's views to it, and then binds against the parent, so getRoot returns the caller's
 * container, typed only as View. bind finds the indicator, two LinearLayouts, three
 * RelativeLayouts and the title by id beneath that root in a fixed order. It throws a
 * NullPointerException naming the first one missing.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.video.widgets.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VedioLayoutTopBarNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final LinearLayout llTopbarExtend;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final MarqueeTextView tvTitle;

  private VedioLayoutTopBarNewBinding(@NonNull View rootView, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llTopbar, @NonNull LinearLayout llTopbarExtend,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlShare,
      @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llTopbar = llTopbar;
    this.llTopbarExtend = llTopbarExtend;
    this.rlBack = rlBack;
    this.rlSet = rlSet;
    this.rlShare = rlShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VedioLayoutTopBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here, before inflation,
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent, so
    // no separate addView step is needed.
    inflater.inflate(R.layout.vedio_layout_top_bar_new, parent);
    // Binding against parent means the lookups search everything below parent, including any
    // children it held before this inflation.
    return bind(parent);
  }

  /**
   * Can also be called on a container that already holds this layout's views. rootView must be a
   * ViewGroup for findChildViewById to find anything; otherwise the first lookup returns null and
   * indicator is reported missing.
   */
  @NonNull
  public static VedioLayoutTopBarNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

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

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, since this binding keeps whatever view it was given as
      // its root.
      return new VedioLayoutTopBarNewBinding(rootView, indicator, llTopbar, llTopbarExtend, rlBack,
          rlSet, rlShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

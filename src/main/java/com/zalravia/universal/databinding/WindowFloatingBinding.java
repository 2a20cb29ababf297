/*
 * Gives typed access to the views of the window_floating resource. A caller either inflates the
 * layout through an inflate overload or passes an already inflated view to bind; both paths end in
 * bind. bind checks 18 children by id in a fixed order and throws on the first one missing.
 * Otherwise it returns an object whose 19 public fields, plus the private root, stay fixed for its
 * lifetime. Callers must inflate or bind first and then read the fields; no setup, listeners or
 * adapters are applied here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class WindowFloatingBinding implements ViewBinding {
  /**
   * Root LinearLayout of the hierarchy; llTotal holds the same object, since bind derives both
   * from rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTextSize;

  /**
   * Not a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout llTotal;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCn;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSizeBig;

  @NonNull
  public final TextView tvSizeSmall;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private WindowFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llTextSize, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlLock,
      @NonNull RelativeLayout rlMiddle, @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCn, @NonNull TextView tvEn, @NonNull TextView tvIcon,
      @NonNull TextView tvLast, @NonNull TextView tvNext, @NonNull TextView tvPlay,
      @NonNull TextView tvSizeBig, @NonNull TextView tvSizeSmall) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.linearLayout = linearLayout;
    this.llTextSize = llTextSize;
    this.llTotal = llTotal;
    this.recy = recy;
    this.rlClose = rlClose;
    this.rlLock = rlLock;
    this.rlMiddle = rlMiddle;
    this.rlSet = rlSet;
    this.rlTop = rlTop;
    this.tvCn = tvCn;
    this.tvEn = tvEn;
    this.tvIcon = tvIcon;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvPlay = tvPlay;
    this.tvSizeBig = tvSizeBig;
    this.tvSizeSmall = tvSizeSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML get no container to be
    // resolved against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, using parent only for layout params; the manual
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFloatingBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after an early break, it holds the id that was
    // not found. For example, if rl_lock is missing while the eight views checked before it exist,
    // the break leaves id at R.id.rl_lock. The message then names rl_lock even if views checked
    // later are also missing.
    int id;
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.fragment_intensive_type_input_tv_translate;
      TextView fragmentIntensiveTypeInputTvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvTranslate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_text_size;
      LinearLayout llTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llTotal = (LinearLayout) rootView;

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cn;
      TextView tvCn = ViewBindings.findChildViewById(rootView, id);
      if (tvCn == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_size_big;
      TextView tvSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeBig == null) {
        break missingId;
      }

      id = R.id.tv_size_small;
      TextView tvSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSmall == null) {
        break missingId;
      }

      // Reaching this line means all 18 lookups succeeded. The same cast as llTotal makes rootView
      // and llTotal the identical view.
      return new WindowFloatingBinding((LinearLayout) rootView, activityMainLanrenRlBottom,
          fragmentIntensiveTypeInputTvTranslate, linearLayout, llTextSize, llTotal, recy, rlClose,
          rlLock, rlMiddle, rlSet, rlTop, tvCn, tvEn, tvIcon, tvLast, tvNext, tvPlay, tvSizeBig,
          tvSizeSmall);
    }
    // Only reached through a break. getResourceName converts the failing id into a readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

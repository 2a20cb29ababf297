/*
 * Binds the views of flip_activity_unit_voice, a LinearLayout-rooted layout, to typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind resolves ten
 * children in declaration order and builds the binding only once all are found. No child is
 * wrapped in a nested binding, so each field is a direct view reference. The first missing id
 * aborts the bind with a NullPointerException naming it.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActivityUnitVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field view was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPaly;

  @NonNull
  public final ImageView ivBeisu;

  @NonNull
  public final ImageView ivToleft;

  /**
   * Looked up directly from this layout, not through a nested topbar binding.
   */
  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final ImageView ivToright;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final LinearLayout llWebview;

  /**
   * The field keeps the m prefix because it mirrors the id R.id.mSeekBar.
   */
  @NonNull
  public final AppCompatSeekBar mSeekBar;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStartime;

  /**
   * Private; bind is the only caller and has null-checked every argument.
   */
  private FlipActivityUnitVoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPaly,
      @NonNull ImageView ivBeisu, @NonNull ImageView ivToleft,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull ImageView ivToright,
      @NonNull LinearLayout llSeekbar, @NonNull LinearLayout llWebview,
      @NonNull AppCompatSeekBar mSeekBar, @NonNull TextView tvEndtime,
      @NonNull TextView tvStartime) {
    this.rootView = rootView;
    this.cbPaly = cbPaly;
    this.ivBeisu = ivBeisu;
    this.ivToleft = ivToleft;
    this.ivTopbarBack = ivTopbarBack;
    this.ivToright = ivToright;
    this.llSeekbar = llSeekbar;
    this.llWebview = llWebview;
    this.mSeekBar = mSeekBar;
    this.tvEndtime = tvEndtime;
    this.tvStartime = tvStartime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityUnitVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityUnitVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.flip_activity_unit_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityUnitVoiceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null jumps past the constructor to the throw, with id holding that
    // lookup's resource id.
    missingId: {
      id = R.id.cb_paly;
      // The result is cast to CheckBox on assignment, so a view of another class under cb_paly
      // throws ClassCastException instead of the missing-view error.
      CheckBox cbPaly = ViewBindings.findChildViewById(rootView, id);
      if (cbPaly == null) {
        break missingId;
      }

      id = R.id.iv_beisu;
      ImageView ivBeisu = ViewBindings.findChildViewById(rootView, id);
      if (ivBeisu == null) {
        break missingId;
      }

      id = R.id.iv_toleft;
      ImageView ivToleft = ViewBindings.findChildViewById(rootView, id);
      if (ivToleft == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toright;
      ImageView ivToright = ViewBindings.findChildViewById(rootView, id);
      if (ivToright == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      AppCompatSeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_startime;
      TextView tvStartime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout fails on
      // this cast.
      return new FlipActivityUnitVoiceBinding((LinearLayout) rootView, cbPaly, ivBeisu, ivToleft,
          ivTopbarBack, ivToright, llSeekbar, llWebview, mSeekBar, tvEndtime, tvStartime);
    }
    // Example: with every view found except tv_endtime, id holds R.id.tv_endtime and the message
    // names package:id/tv_endtime. tv_startime is never searched, because lookups stop at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

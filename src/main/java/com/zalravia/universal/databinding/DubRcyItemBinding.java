/*
 * Binds the dub_rcy_item layout, whose QMUILinearLayout root holds image views, two progress bars,
 * a SpinKitView and several text views. inflate creates the hierarchy and hands it to bind. bind
 * resolves twelve children by id in a fixed order and uses the root itself for qmuiLlBg. A failed
 * lookup ends the search at once and throws a NullPointerException naming that id. Otherwise all
 * thirteen references, plus the root, go into the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class DubRcyItemBinding implements ViewBinding {
  /**
   * Same object as qmuiLlBg; getRoot returns it.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDub;

  @NonNull
  public final ImageView ivHideScore;

  @NonNull
  public final ImageView ivPaly;

  @NonNull
  public final TextView line1;

  @NonNull
  public final ProgressBar pbTime;

  @NonNull
  public final ProgressBar progressBurffer;

  @NonNull
  public final SpinKitView progressShow;

  /**
   * Not a separate child: bind assigns the root view here, so changes made through this field
   * affect the whole item.
   */
  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvContentChinese;

  @NonNull
  public final TextView tvContentEnglishi;

  @NonNull
  public final TextView tvPagenum;

  @NonNull
  public final TextView tvSorce;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind after every lookup has returned non-null, so no argument check is done
   * here.
   */
  private DubRcyItemBinding(@NonNull QMUILinearLayout rootView, @NonNull AppCompatImageView ivDub,
      @NonNull ImageView ivHideScore, @NonNull ImageView ivPaly, @NonNull TextView line1,
      @NonNull ProgressBar pbTime, @NonNull ProgressBar progressBurffer,
      @NonNull SpinKitView progressShow, @NonNull QMUILinearLayout qmuiLlBg,
      @NonNull TextView tvContentChinese, @NonNull TextView tvContentEnglishi,
      @NonNull TextView tvPagenum, @NonNull TextView tvSorce, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDub = ivDub;
    this.ivHideScore = ivHideScore;
    this.ivPaly = ivPaly;
    this.line1 = line1;
    this.pbTime = pbTime;
    this.progressBurffer = progressBurffer;
    this.progressShow = progressShow;
    this.qmuiLlBg = qmuiLlBg;
    this.tvContentChinese = tvContentChinese;
    this.tvContentEnglishi = tvContentEnglishi;
    this.tvPagenum = tvPagenum;
    this.tvSorce = tvSorce;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubRcyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubRcyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's own root; with a parent it
    // still gets that parent's layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dub_rcy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubRcyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If both iv_paly and tv_time are
    // absent, only iv_paly is named in the exception, because id held iv_paly when the break
    // happened.
    missingId: {
      id = R.id.iv_dub;
      AppCompatImageView ivDub = ViewBindings.findChildViewById(rootView, id);
      if (ivDub == null) {
        break missingId;
      }

      id = R.id.iv_hide_score;
      ImageView ivHideScore = ViewBindings.findChildViewById(rootView, id);
      if (ivHideScore == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      ImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pb_time;
      ProgressBar pbTime = ViewBindings.findChildViewById(rootView, id);
      if (pbTime == null) {
        break missingId;
      }

      id = R.id.progress_burffer;
      ProgressBar progressBurffer = ViewBindings.findChildViewById(rootView, id);
      if (progressBurffer == null) {
        break missingId;
      }

      id = R.id.progress_show;
      SpinKitView progressShow = ViewBindings.findChildViewById(rootView, id);
      if (progressShow == null) {
        break missingId;
      }

      // This cast runs before the remaining text views are searched, so a wrong root type raises
      // ClassCastException even if a later child is also missing.
      QMUILinearLayout qmuiLlBg = (QMUILinearLayout) rootView;

      id = R.id.tv_content_chinese;
      TextView tvContentChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChinese == null) {
        break missingId;
      }

      id = R.id.tv_content_englishi;
      TextView tvContentEnglishi = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnglishi == null) {
        break missingId;
      }

      id = R.id.tv_pagenum;
      TextView tvPagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPagenum == null) {
        break missingId;
      }

      id = R.id.tv_sorce;
      TextView tvSorce = ViewBindings.findChildViewById(rootView, id);
      if (tvSorce == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DubRcyItemBinding((QMUILinearLayout) rootView, ivDub, ivHideScore, ivPaly, line1,
          pbTime, progressBurffer, progressShow, qmuiLlBg, tvContentChinese, tvContentEnglishi,
          tvPagenum, tvSorce, tvTime);
    }
    // getResourceName maps the id to its package:type/name form; an id with no resource name would
    // raise Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_programe_item layout, rooted in a RelativeLayout, to an object with three
 * RelativeLayout containers and ten TextViews. The inflate overloads build the tree and pass it to
 * bind. bind checks thirteen IDs one after another and throws a NullPointerException naming the
 * first absent one. Only when every lookup passes does the private constructor run, so all
 * thirteen public fields are non-null and none is reassigned afterward.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemProgrameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHasDownload;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvTypeLrc;

  @NonNull
  public final TextView tvTypeMp3;

  /**
   * The layout must give tv_type_mp3_img a TextView or subclass; any other class makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final TextView tvTypeMp3Img;

  /**
   * Called only from bind with views already found, in the same order as the field declarations.
   */
  private ItemProgrameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvContent,
      @NonNull TextView tvHasDownload, @NonNull TextView tvLast, @NonNull TextView tvLock,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvTry,
      @NonNull TextView tvTypeLrc, @NonNull TextView tvTypeMp3, @NonNull TextView tvTypeMp3Img) {
    this.rootView = rootView;
    this.rlDownload = rlDownload;
    this.rlHistory = rlHistory;
    this.rlProgress = rlProgress;
    this.tvContent = tvContent;
    this.tvHasDownload = tvHasDownload;
    this.tvLast = tvLast;
    this.tvLock = tvLock;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTry = tvTry;
    this.tvTypeLrc = tvTypeLrc;
    this.tvTypeMp3 = tvTypeMp3;
    this.tvTypeMp3Img = tvTypeMp3Img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root stays detached, with no parent to resolve its layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then attached by hand, so root is the item view itself;
    // with attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_programe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrameItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The thirteen lookups share one id variable, and each step overwrites it before searching, so
    // a break carries the ID that failed. Trace: with tv_lock absent, rl_download through tv_last
    // pass and id becomes R.id.tv_lock. The lookup returns null and control leaves the block, so
    // the message names tv_lock while tv_size and the rest stay unchecked.
    missingId: {
      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_has_download;
      TextView tvHasDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDownload == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_type_lrc;
      TextView tvTypeLrc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLrc == null) {
        break missingId;
      }

      id = R.id.tv_type_mp3;
      TextView tvTypeMp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMp3 == null) {
        break missingId;
      }

      id = R.id.tv_type_mp3_img;
      TextView tvTypeMp3Img = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMp3Img == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout surfaces only
      // once every child has been found.
      return new ItemProgrameItemBinding((RelativeLayout) rootView, rlDownload, rlHistory,
          rlProgress, tvContent, tvHasDownload, tvLast, tvLock, tvSize, tvTime, tvTry, tvTypeLrc,
          tvTypeMp3, tvTypeMp3Img);
    }
    // getResourceName only ever receives an ID already assigned in the block, since this line is
    // reached through a break alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

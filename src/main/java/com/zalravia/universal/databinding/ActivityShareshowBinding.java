/*
 * Gives typed, direct access to the views of the activity_shareshow layout, whose root is a
 * FrameLayout. inflate builds that tree and passes its root to bind, or a caller passes an
 * existing root to bind directly. bind looks up thirteen descendants in a fixed order and takes
 * one more reference, flContent, from the root itself. If any lookup fails it throws with the
 * first missing ID; otherwise it stores everything in a new instance whose fields never change.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActivityShareshowBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the very same object is also stored in flContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SpinKitView emptyViewLoading;

  /**
   * Not looked up: bind fills it with the root cast to FrameLayout, so flContent and getRoot() are
   * the same object in every instance.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivShareMore;

  @NonNull
  public final ImageView ivTilte;

  @NonNull
  public final AppCompatImageView ivWhiteCircle;

  @NonNull
  public final LinearLayout llLodingView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserno;

  /**
   * Private; bind is the only caller and supplies a non-null view for each parameter.
   */
  private ActivityShareshowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull SpinKitView emptyViewLoading,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivCover, @NonNull QMUIRadiusImageView ivHeadview,
      @NonNull AppCompatImageView ivShareMore, @NonNull ImageView ivTilte,
      @NonNull AppCompatImageView ivWhiteCircle, @NonNull LinearLayout llLodingView,
      @NonNull LinearLayout llShare, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUserno) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyViewLoading = emptyViewLoading;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeadview = ivHeadview;
    this.ivShareMore = ivShareMore;
    this.ivTilte = ivTilte;
    this.ivWhiteCircle = ivWhiteCircle;
    this.llLodingView = llLodingView;
    this.llShare = llShare;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserno = tvUserno;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is inflated detached, without LayoutParams derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false; the parent only shapes LayoutParams. Attaching is done below so
    // that root stays the layout's own root rather than the parent that LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_shareshow, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareshowBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.empty_view_loading;
      SpinKitView emptyViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLoading == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is taken by cast instead. No
      // check can fail here, and id keeps R.id.empty_view_loading until the next assignment.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_close;
      // Each result is cast to the local's declared type. A view with the right ID but another
      // class throws ClassCastException rather than breaking out.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      AppCompatImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_tilte;
      ImageView ivTilte = ViewBindings.findChildViewById(rootView, id);
      if (ivTilte == null) {
        break missingId;
      }

      id = R.id.iv_white_circle;
      AppCompatImageView ivWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteCircle == null) {
        break missingId;
      }

      id = R.id.ll_loding_view;
      LinearLayout llLodingView = ViewBindings.findChildViewById(rootView, id);
      if (llLodingView == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userno;
      TextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast again, to the same
      // FrameLayout already held in flContent.
      return new ActivityShareshowBinding((FrameLayout) rootView, clContent, emptyViewLoading,
          flContent, ivClose, ivCover, ivHeadview, ivShareMore, ivTilte, ivWhiteCircle, llLodingView,
          llShare, tvDesc, tvTitle, tvUserno);
    }
    // Example: with iv_tilte missing, the break follows its check while id equals R.id.iv_tilte.
    // getResourceName yields a name of the form package:id/iv_tilte, which is appended to "Missing
    // required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

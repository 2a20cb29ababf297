/*
 * Holds typed references to every view with an id in the act_production_rcv_head layout, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child in a fixed order and either returns a
 * fully filled instance or throws on the first id it cannot find. Instances are immutable after
 * construction, and every field is set once from the lookups in bind.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * Every public field is final and non-null, because bind only calls the constructor after all
 * fifteen lookups succeed.
 */
public final class ActProductionRcvHeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actProductionRcvHeadTvDownload;

  @NonNull
  public final AppCompatImageView ivHeadview;

  /**
   * line1 and line2 are typed as plain View here, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llOtherDub;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHeadUser;

  @NonNull
  public final TextView tvNandu;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvPinglunNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so an instance can only come from bind or the inflate overloads; it stores the
   * arguments without checking them.
   */
  private ActProductionRcvHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actProductionRcvHeadTvDownload, @NonNull AppCompatImageView ivHeadview,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llOtherDub,
      @NonNull LinearLayout llPinglun, @NonNull LinearLayout llTabs, @NonNull TextView tvCollect,
      @NonNull TextView tvHeadUser, @NonNull TextView tvNandu, @NonNull TextView tvPinglun,
      @NonNull TextView tvPinglunNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.actProductionRcvHeadTvDownload = actProductionRcvHeadTvDownload;
    this.ivHeadview = ivHeadview;
    this.line1 = line1;
    this.line2 = line2;
    this.llOtherDub = llOtherDub;
    this.llPinglun = llPinglun;
    this.llTabs = llTabs;
    this.tvCollect = tvCollect;
    this.tvHeadUser = tvHeadUser;
    this.tvNandu = tvNandu;
    this.tvPinglun = tvPinglun;
    this.tvPinglunNum = tvPinglunNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and the result is not attached anywhere.
   */
  @NonNull
  public static ActProductionRcvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActProductionRcvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent type without adding it. The manual addView below does the attaching, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_production_rcv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ActProductionRcvHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path with id still set to the failing value. For example, if the download text view is
    // found but iv_headview is not, the second break leaves id at iv_headview and the remaining
    // thirteen lookups never run.
    missingId: {
      id = R.id.act_production_rcv_head_tv_download;
      TextView actProductionRcvHeadTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (actProductionRcvHeadTvDownload == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      AppCompatImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_other_dub;
      LinearLayout llOtherDub = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDub == null) {
        break missingId;
      }

      id = R.id.ll_pinglun;
      LinearLayout llPinglun = ViewBindings.findChildViewById(rootView, id);
      if (llPinglun == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_head_user;
      TextView tvHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadUser == null) {
        break missingId;
      }

      id = R.id.tv_nandu;
      TextView tvNandu = ViewBindings.findChildViewById(rootView, id);
      if (tvNandu == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_num;
      TextView tvPinglunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast assumes the layout's
      // root element is a ConstraintLayout.
      return new ActProductionRcvHeadBinding((ConstraintLayout) rootView,
          actProductionRcvHeadTvDownload, ivHeadview, line1, line2, llOtherDub, llPinglun, llTabs,
          tvCollect, tvHeadUser, tvNandu, tvPinglun, tvPinglunNum, tvTime, tvTitle, tvUsername);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

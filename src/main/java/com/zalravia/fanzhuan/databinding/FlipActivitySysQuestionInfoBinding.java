/*
 * Binds the views of the flip_activity_sys_question_info layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up eleven children in a fixed order and wraps the topbar child in its own
 * nested binding. Only after that does it call the private constructor, so every instance holds a
 * non-null reference in each field. The first missing child stops the bind with an exception that
 * names its id.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActivitySysQuestionInfoBinding implements ViewBinding {
  /**
   * The outermost layout view, exposed through getRoot. Every other field view was found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSendRecord;

  @NonNull
  public final AppCompatImageView ivDubBtn;

  @NonNull
  public final LinearLayout llTopPush;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * A nested binding built over the topbar view rather than the view itself, so the topbar's
   * children are reached through that binding's fields.
   */
  @NonNull
  public final FlipCommonTopbarBigBlackTitleBinding topbar;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSendReply;

  @NonNull
  public final TextView tvUncanReplay;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private FlipActivitySysQuestionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSendRecord, @NonNull AppCompatImageView ivDubBtn,
      @NonNull LinearLayout llTopPush, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull LinearLayout toolbar,
      @NonNull FlipCommonTopbarBigBlackTitleBinding topbar, @NonNull TextView tvPushContent,
      @NonNull TextView tvReply, @NonNull TextView tvSendReply, @NonNull TextView tvUncanReplay) {
    this.rootView = rootView;
    this.clSendRecord = clSendRecord;
    this.ivDubBtn = ivDubBtn;
    this.llTopPush = llTopPush;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvPushContent = tvPushContent;
    this.tvReply = tvReply;
    this.tvSendReply = tvSendReply;
    this.tvUncanReplay = tvUncanReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivitySysQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivitySysQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.flip_activity_sys_question_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivitySysQuestionInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the resource id that failed.
    missingId: {
      id = R.id.cl_send_record;
      // findChildViewById searches the views below the root, and the assignment casts the result.
      // A view of another class under this id fails with ClassCastException, not the missing-view
      // error.
      ConstraintLayout clSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (clSendRecord == null) {
        break missingId;
      }

      id = R.id.iv_dub_btn_;
      AppCompatImageView ivDubBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDubBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_push;
      LinearLayout llTopPush = ViewBindings.findChildViewById(rootView, id);
      if (llTopPush == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind runs here, before tv_push_content and the later ids are looked up.
      FlipCommonTopbarBigBlackTitleBinding binding_topbar = FlipCommonTopbarBigBlackTitleBinding.bind(topbar);

      id = R.id.tv_push_content;
      TextView tvPushContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_send_reply_;
      TextView tvSendReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReply == null) {
        break missingId;
      }

      id = R.id.tv_uncan_replay;
      TextView tvUncanReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvUncanReplay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to LinearLayout last, so a
      // root of another type fails here with ClassCastException.
      return new FlipActivitySysQuestionInfoBinding((LinearLayout) rootView, clSendRecord, ivDubBtn,
          llTopPush, rcvList, splRefresh, toolbar, binding_topbar, tvPushContent, tvReply,
          tvSendReply, tvUncanReplay);
    }
    // Example: if cl_send_record is found but iv_dub_btn_ is not, id still holds R.id.iv_dub_btn_.
    // The message then ends with its full resource name, of the form package:id/iv_dub_btn_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

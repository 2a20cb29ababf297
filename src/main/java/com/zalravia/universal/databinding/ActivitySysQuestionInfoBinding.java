/*
 * Holds typed references to the views of the activity_sys_question_info layout so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required child by id, binds the included top bar view into its own
 * nested binding, and passes everything to the private constructor. A missing child aborts with a
 * NullPointerException naming its id. All fields are final, so an instance keeps the views it was
 * built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivitySysQuestionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the view it receives to LinearLayout, so a root of another
   * type fails with a ClassCastException instead of being stored here.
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
   * A nested binding rather than a raw view, so the top bar's own children are reached through it;
   * bind builds it from the view found under R.id.topBar.
   */
  @NonNull
  public final CommonTopbarBigBlackTitleBinding topBar;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSendReply;

  @NonNull
  public final TextView tvUncanReplay;

  /**
   * Private, so instances come only from bind after every view has been found; nothing is checked
   * here, and non-null values depend on bind.
   */
  private ActivitySysQuestionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSendRecord, @NonNull AppCompatImageView ivDubBtn,
      @NonNull LinearLayout llTopPush, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull LinearLayout toolbar,
      @NonNull CommonTopbarBigBlackTitleBinding topBar, @NonNull TextView tvPushContent,
      @NonNull TextView tvReply, @NonNull TextView tvSendReply, @NonNull TextView tvUncanReplay) {
    this.rootView = rootView;
    this.clSendRecord = clSendRecord;
    this.ivDubBtn = ivDubBtn;
    this.llTopPush = llTopPush;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.toolbar = toolbar;
    this.topBar = topBar;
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
  public static ActivitySysQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root, but attaching is left
    // to the next step. Passing false here keeps the root from being added twice.
    View root = inflater.inflate(R.layout.activity_sys_question_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysQuestionInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the constructor call. For example, if iv_dub_btn_ is absent, the first lookup
    // succeeds, the second breaks, and the message below is built from R.id.iv_dub_btn_.
    missingId: {
      id = R.id.cl_send_record;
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

      id = R.id.topBar;
      // Found as a plain View first, so a missing include is reported like any other id before the
      // view is handed to the nested binding.
      View topBar1 = ViewBindings.findChildViewById(rootView, id);
      if (topBar1 == null) {
        break missingId;
      }
      CommonTopbarBigBlackTitleBinding topBar = CommonTopbarBigBlackTitleBinding.bind(topBar1);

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

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's top-level
      // view is a LinearLayout.
      return new ActivitySysQuestionInfoBinding((LinearLayout) rootView, clSendRecord, ivDubBtn,
          llTopPush, rcvList, splRefresh, toolbar, topBar, tvPushContent, tvReply, tvSendReply,
          tvUncanReplay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

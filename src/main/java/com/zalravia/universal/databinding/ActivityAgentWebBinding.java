/*
 * Gives typed access to the views of the activity_agent_web layout. Either inflate overload
 * creates the view tree and hands it to bind, which looks up eight required children by ID in a
 * fixed order and passes them, with the root, to the private constructor. The resulting object
 * only holds references and does no further lookups. getRoot returns the same root view that bind
 * received.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivityAgentWebBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the incoming view to LinearLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTopbarRight;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so each public field
   * is set once and is never null for the life of the object.
   */
  private ActivityAgentWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivBtnClose, @NonNull AppCompatImageView ivTopbarBack,
      @NonNull AppCompatImageView ivTopbarRight, @NonNull LinearLayout mLinearLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTopbarRight,
      @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBtnClose = ivBtnClose;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.mLinearLayout = mLinearLayout;
    this.toolbar = toolbar;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards only when asked;
    // the parent is still passed so the root gets layout params for it. Passing attachToParent
    // true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to one shared error path, and id always
    // holds the ID being looked up, so the message names the first missing view; if fl_content is
    // found but iv_btn_close is not, it names iv_btn_close.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right;
      AppCompatImageView ivTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      TextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new ActivityAgentWebBinding((LinearLayout) rootView, flContent, ivBtnClose,
          ivTopbarBack, ivTopbarRight, mLinearLayout, toolbar, tvTopbarRight, tvTopbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_dub layout and keeps its ConstraintLayout root along with
 * clContent and three children: ivBack, myJzvdStd and rcvList. The inflate overloads delegate to
 * bind. bind resolves the children in order and either returns the finished binding or throws with
 * the resource name of the first id not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.media.MyJZVideoPlayer;

public final class ActivityDubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MyJZVideoPlayer myJzvdStd;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * Private so that only bind, after its checks pass, creates instances; every field is final and
   * non-null.
   */
  private ActivityDubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivBack,
      @NonNull MyJZVideoPlayer myJzvdStd, @NonNull RecyclerView rcvList) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.myJzvdStd = myJzvdStd;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false here; attaching when requested is done by addView below and fails
    // with a null parent.
    View root = inflater.inflate(R.layout.activity_dub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // clContent is the root cast directly, not a looked-up child, so it cannot trigger the
      // missing-view path. A root that is not a ConstraintLayout throws ClassCastException before
      // any lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // With iv_back found and this id absent, the break leaves id at R.id.myJzvdStd and rcvList
      // is never looked up.
      id = R.id.myJzvdStd;
      // The assignment casts the found view to MyJZVideoPlayer, so a view with this id of another
      // class throws ClassCastException instead of breaking out.
      MyJZVideoPlayer myJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (myJzvdStd == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // The root and clContent are the same object passed twice.
      return new ActivityDubBinding((ConstraintLayout) rootView, clContent, ivBack, myJzvdStd,
          rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

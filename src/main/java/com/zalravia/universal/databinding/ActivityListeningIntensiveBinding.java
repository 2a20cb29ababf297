/*
 * Binds the activity_listening_intensive layout: a RelativeLayout root plus sixteen required
 * descendants, eleven layout containers and five text views. bind fetches them one at a time, in
 * the same order as the constructor parameters. The first id that cannot be found ends the search
 * and is reported by resource name in a NullPointerException. Both inflate overloads funnel into
 * bind, so an instance exists only once all sixteen lookups succeed, and its final fields are
 * fixed at that point.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityListeningIntensiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlIntensiveBottom;

  @NonNull
  public final RelativeLayout rlListeningNote;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlNoticeTotal;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPlayLeft;

  @NonNull
  public final RelativeLayout rlPlayRight;

  @NonNull
  public final RelativeLayout rlTitleBack;

  @NonNull
  public final RelativeLayout rlTitleMore;

  @NonNull
  public final RelativeLayout rlTitleTypeSelect;

  @NonNull
  public final TextView tvIntensiveNum;

  @NonNull
  public final TextView tvIntensiveTip;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Takes every view already resolved by bind. The argument order must match bind's return
   * statement exactly: many parameters share a type, so a swap would still compile but bind the
   * wrong views.
   */
  private ActivityListeningIntensiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlIntensiveBottom,
      @NonNull RelativeLayout rlListeningNote, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlNoticeTotal, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlPlayLeft, @NonNull RelativeLayout rlPlayRight,
      @NonNull RelativeLayout rlTitleBack, @NonNull RelativeLayout rlTitleMore,
      @NonNull RelativeLayout rlTitleTypeSelect, @NonNull TextView tvIntensiveNum,
      @NonNull TextView tvIntensiveTip, @NonNull TextView tvPlay, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlIntensiveBottom = rlIntensiveBottom;
    this.rlListeningNote = rlListeningNote;
    this.rlNotice = rlNotice;
    this.rlNoticeTotal = rlNoticeTotal;
    this.rlPlay = rlPlay;
    this.rlPlayLeft = rlPlayLeft;
    this.rlPlayRight = rlPlayRight;
    this.rlTitleBack = rlTitleBack;
    this.rlTitleMore = rlTitleMore;
    this.rlTitleTypeSelect = rlTitleTypeSelect;
    this.tvIntensiveNum = tvIntensiveNum;
    this.tvIntensiveTip = tvIntensiveTip;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningIntensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from it
    // while the call still returns this layout's root; when attachment is asked for, addView does
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listening_intensive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningIntensiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it; only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_intensive_bottom;
      // findChildViewById returns a generic type, so the cast to LinearLayout happens at this
      // assignment; if the layout declares a view of another type under this id, a
      // ClassCastException is thrown instead of the missing-view error.
      LinearLayout rlIntensiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlIntensiveBottom == null) {
        break missingId;
      }

      id = R.id.rl_listening_note;
      RelativeLayout rlListeningNote = ViewBindings.findChildViewById(rootView, id);
      if (rlListeningNote == null) {
        break missingId;
      }

      // When several ids are missing, only the earliest in this sequence is reported; for example,
      // with both rl_notice and tv_play absent, the message names rl_notice.
      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_notice_total;
      RelativeLayout rlNoticeTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeTotal == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_play_left;
      RelativeLayout rlPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayLeft == null) {
        break missingId;
      }

      id = R.id.rl_play_right;
      RelativeLayout rlPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayRight == null) {
        break missingId;
      }

      id = R.id.rl_title_back;
      RelativeLayout rlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBack == null) {
        break missingId;
      }

      id = R.id.rl_title_more;
      RelativeLayout rlTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMore == null) {
        break missingId;
      }

      id = R.id.rl_title_type_select;
      RelativeLayout rlTitleTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_intensive_num;
      TextView tvIntensiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveNum == null) {
        break missingId;
      }

      id = R.id.tv_intensive_tip;
      TextView tvIntensiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveTip == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all the lookups, so a root of another
      // type passes every check above and fails at this cast.
      return new ActivityListeningIntensiveBinding((RelativeLayout) rootView, rlContent,
          rlIntensiveBottom, rlListeningNote, rlNotice, rlNoticeTotal, rlPlay, rlPlayLeft,
          rlPlayRight, rlTitleBack, rlTitleMore, rlTitleTypeSelect, tvIntensiveNum, tvIntensiveTip,
          tvPlay, tvTitle, tvTitleRight);
    }
    // id holds the last value assigned before the break, which is the id that was not found;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

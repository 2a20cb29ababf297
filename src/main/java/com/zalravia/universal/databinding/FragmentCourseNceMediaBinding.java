/*
 * Holds typed references to the views of the fragment_course_nce_media layout: a LinearLayout
 * root, one IjkPlayerCourseView and three RelativeLayout containers. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id and calls the private constructor
 * only after every lookup succeeds, so every instance has all fields set to found views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.video.media.IjkPlayerCourseView;

public final class FragmentCourseNceMediaBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; bind casts it to LinearLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IjkPlayerCourseView playerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlTotal;

  private FragmentCourseNceMediaBinding(@NonNull LinearLayout rootView,
      @NonNull IjkPlayerCourseView playerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNext, @NonNull RelativeLayout rlTotal) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.rlBack = rlBack;
    this.rlNext = rlNext;
    this.rlTotal = rlTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_course_nce_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceMediaBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return with id still holding the view that was not found; e.g. if rl_next
    // is absent, id equals R.id.rl_next and the message ends with its entry name.
    missingId: {
      id = R.id.player_view;
      IjkPlayerCourseView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      return new FragmentCourseNceMediaBinding((LinearLayout) rootView, playerView, rlBack, rlNext,
          rlTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_course_nce_grammer layout in a typed holder. It has a LinearLayout root
 * holding an IjkPlayerCourseView and three RelativeLayout panels: back, next and total. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves the four children by id
 * in order and throws a NullPointerException naming the first missing id.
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

public final class FragmentCourseNceGrammerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IjkPlayerCourseView playerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNext;

  /**
   * Unlike the bindings above whose rlTotal is the root, here it is a child RelativeLayout found
   * by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlTotal;

  private FragmentCourseNceGrammerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCourseNceGrammerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceGrammerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_nce_grammer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceGrammerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // rl_total is a real lookup here, so a layout lacking it fails with the missing-id exception
      // instead of being taken from the root.
      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException, but
      // only after all four lookups have passed.
      return new FragmentCourseNceGrammerBinding((LinearLayout) rootView, playerView, rlBack, rlNext,
          rlTotal);
    }
    // Reached only via break, with id naming the first absent view; for instance rl_next when
    // player_view and rl_back exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

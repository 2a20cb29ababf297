/*
 * Wraps the audio lesson layout, whose root is a LinearLayout, so callers get typed references to
 * its player controller, list, content area, toolbar and loading text. Both inflate overloads end
 * in bind, and bind can also be called on a view already inflated from the same layout. bind
 * resolves each required child once, in a fixed order, and throws a NullPointerException naming
 * the first one it cannot find. The toolbar is held as a nested binding rather than a raw view.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.PlayerControllerView;
import com.zalravia.fanzhuan.R;
import com.zalravia.fanzhuan.widget.LessonInterestRecyclerView;

public final class FlipActLessonInterestAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerControllerView controller;

  @NonNull
  public final LessonInterestRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own child views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final FlipToolbarBinding topbar;

  @NonNull
  public final AppCompatTextView tvLoading;

  private FlipActLessonInterestAudioBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerControllerView controller, @NonNull LessonInterestRecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull FlipToolbarBinding topbar,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.controller = controller;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.topbar = topbar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActLessonInterestAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActLessonInterestAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout parameters.
    // Attaching is done by hand below, so bind sees the same root either way. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.flip_act_lesson_interest_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActLessonInterestAudioBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, which is what lets the exception name the right view.
      // For example, if controller is found but recyclerView is not, id still holds
      // R.id.recyclerView and the message reports that name.
      id = R.id.controller;
      PlayerControllerView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LessonInterestRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The topbar is looked up as a plain View because it is handed to the nested binding's bind
      // instead of being stored directly.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      FlipToolbarBinding binding_topbar = FlipToolbarBinding.bind(topbar);

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; any other view type
      // fails here with ClassCastException.
      return new FlipActLessonInterestAudioBinding((LinearLayout) rootView, controller, recyclerView,
          rlContent, binding_topbar, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

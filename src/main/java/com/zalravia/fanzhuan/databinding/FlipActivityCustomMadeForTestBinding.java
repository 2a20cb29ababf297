/*
 * Binds the flip_activity_custom_made_for_test layout, whose LinearLayout root is exposed both
 * through getRoot and as llRoot, plus one NoScrollViewPager child. The factory methods inflate the
 * layout and hand the root to bind, which returns the binding or throws when the pager id is
 * absent.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.NoScrollViewPager;
import com.zalravia.fanzhuan.R;

public final class FlipActivityCustomMadeForTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NoScrollViewPager vpContent;

  private FlipActivityCustomMadeForTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityCustomMadeForTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityCustomMadeForTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so a non-null parent only shapes layout params; adding to it happens
    // below.
    View root = inflater.inflate(R.layout.flip_activity_custom_made_for_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityCustomMadeForTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout llRoot = (LinearLayout) rootView;

      // The only required lookup, so a NullPointerException from the missing-id path of this bind
      // always names vp_content.
      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FlipActivityCustomMadeForTestBinding((LinearLayout) rootView, llRoot, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_course_test_select_type200 layout. It holds a FlexboxLayout, two ImageViews,
 * a RelativeLayout and a TextView, all found by id, plus rlTotal, which is the root itself. bind
 * looks up the children in field order, stops at the first one that is absent and reports its
 * resource name. The two inflate overloads differ only in whether a parent supplies layout
 * parameters and receives the root.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.universal.R;

public final class FragmentCourseTestSelectType200Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvPosition;

  private FragmentCourseTestSelectType200Binding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flex, @NonNull ImageView img, @NonNull ImageView imgPlay,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.flex = flex;
    this.img = img;
    this.imgPlay = imgPlay;
    this.rlPlay = rlPlay;
    this.rlTotal = rlTotal;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestSelectType200Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestSelectType200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here; addView below attaches the root when asked, so the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_course_test_select_type200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestSelectType200Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flex;
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      // A cast, not a lookup: rlTotal is the root. It sits between the rl_play and tv_position
      // lookups, so a root that is not a RelativeLayout throws ClassCastException before
      // tv_position is checked.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new FragmentCourseTestSelectType200Binding((RelativeLayout) rootView, flex, img,
          imgPlay, rlPlay, rlTotal, tvPosition);
    }
    // Reached only through a break, with id naming the lookup that failed, for example
    // R.id.tv_position when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

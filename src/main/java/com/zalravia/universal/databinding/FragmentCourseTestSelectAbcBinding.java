/*
 * Binds the fragment_course_test_select_abc layout. Four children (two ImageViews, a LinearLayout
 * and a RelativeLayout) are found by id, and rlTotal is the root itself. bind checks the children
 * in declaration order and throws with the name of the first id that is absent. inflate always
 * goes through bind, so a successful inflate means every field is non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentCourseTestSelectAbcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTotal;

  private FragmentCourseTestSelectAbcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgPlay, @NonNull LinearLayout llOption, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlTotal) {
    this.rootView = rootView;
    this.img = img;
    this.imgPlay = imgPlay;
    this.llOption = llOption;
    this.rlPlay = rlPlay;
    this.rlTotal = rlTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestSelectAbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestSelectAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when requested, so the method
    // returns the layout root rather than the parent it was added to.
    View root = inflater.inflate(R.layout.fragment_course_test_select_abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestSelectAbcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      // rlTotal is the root rather than a child found by lookup, so it is the same object getRoot
      // returns; this cast runs only after all four lookups succeed.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      return new FragmentCourseTestSelectAbcBinding((RelativeLayout) rootView, img, imgPlay,
          llOption, rlPlay, rlTotal);
    }
    // id holds the value assigned just before the failed lookup, for example R.id.ll_option when
    // img and img_play exist but ll_option does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

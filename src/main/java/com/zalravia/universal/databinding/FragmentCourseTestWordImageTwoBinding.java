/*
 * Binds the fragment_course_test_word_image_two layout, a two-option counterpart of the four-image
 * screen, to typed fields. The flow is the same: inflate builds the tree, and bind resolves seven
 * children by id in order. The root itself becomes rlTotal, and bind throws on the first missing
 * id. Fields are final and filled once by the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentCourseTestWordImageTwoBinding implements ViewBinding {
  /**
   * Same RelativeLayout instance that bind passes in as rlTotal.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBack1;

  @NonNull
  public final RelativeLayout rlBack2;

  @NonNull
  public final RelativeLayout rlTotal;

  /**
   * Called only by bind once all seven lookups have succeeded.
   */
  private FragmentCourseTestWordImageTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgPlay,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlBack1,
      @NonNull RelativeLayout rlBack2, @NonNull RelativeLayout rlTotal) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgPlay = imgPlay;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlBack1 = rlBack1;
    this.rlBack2 = rlBack2;
    this.rlTotal = rlTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestWordImageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestWordImageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. The inflater still uses
    // parent to build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_course_test_word_image_two, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestWordImageTwoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below reports whichever id broke out of the block.
    int id;
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_back_1;
      RelativeLayout rlBack1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBack1 == null) {
        break missingId;
      }

      id = R.id.rl_back_2;
      RelativeLayout rlBack2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBack2 == null) {
        break missingId;
      }

      // Taken by cast, not looked up, so it cannot trigger the missing-view path. It throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      return new FragmentCourseTestWordImageTwoBinding((RelativeLayout) rootView, img1, img2,
          imgPlay, rl1, rl2, rlBack1, rlBack2, rlTotal);
    }
    // Example: with rl_back_2 missing, id is R.id.rl_back_2 and the message ends in
    // "id/rl_back_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

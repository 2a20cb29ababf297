/*
 * Wraps the inflated fragment_course_test_word_image layout in an object whose final fields hold
 * fifteen of its views, so callers reach them without repeated findViewById calls. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and fails fast, naming the first id it cannot find. The root is stored twice, as rootView
 * and as rlTotal, so getRoot() and rlTotal are the same RelativeLayout. The fields are final and
 * set only by the private constructor, which only bind calls, so a built instance never changes
 * which views it points to.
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

import com.zalravia.universal.R;

public final class FragmentCourseTestWordImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also stores this same object in rlTotal.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlBack1;

  @NonNull
  public final RelativeLayout rlBack2;

  @NonNull
  public final RelativeLayout rlBack3;

  @NonNull
  public final RelativeLayout rlBack4;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvReplace;

  /**
   * Reached only from bind after every lookup has returned non-null, so each public field refers
   * to a view in the tree under rootView.
   */
  private FragmentCourseTestWordImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView imgPlay, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rlBack1, @NonNull RelativeLayout rlBack2,
      @NonNull RelativeLayout rlBack3, @NonNull RelativeLayout rlBack4,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgPlay = imgPlay;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlBack1 = rlBack1;
    this.rlBack2 = rlBack2;
    this.rlBack3 = rlBack3;
    this.rlBack4 = rlBack4;
    this.rlTotal = rlTotal;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestWordImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes;
    // use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestWordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent's type without adding the view. In that case inflate returns the layout root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_course_test_word_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestWordImageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the code below the
    // labeled block can name the view that was missing.
    int id;
    // The only normal exit from this block is the return at its end; any break lands on the throw
    // below.
    missingId: {
      id = R.id.img_1;
      // ViewBindings.findChildViewById searches the children of the root, so an id placed on the
      // root itself would not match here.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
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

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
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

      id = R.id.rl_back_3;
      RelativeLayout rlBack3 = ViewBindings.findChildViewById(rootView, id);
      if (rlBack3 == null) {
        break missingId;
      }

      id = R.id.rl_back_4;
      RelativeLayout rlBack4 = ViewBindings.findChildViewById(rootView, id);
      if (rlBack4 == null) {
        break missingId;
      }

      // rlTotal is the root itself, taken by cast rather than by lookup, so id is left unchanged
      // here. A root that is not a RelativeLayout throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      return new FragmentCourseTestWordImageBinding((RelativeLayout) rootView, img1, img2, img3,
          img4, imgPlay, rl1, rl2, rl3, rl4, rlBack1, rlBack2, rlBack3, rlBack4, rlTotal,
          tvReplace);
    }
    // Example: if tv_replace is absent, id still equals R.id.tv_replace, and the message ends in
    // "id/tv_replace".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_course_test_select_type203 layout: a FlexboxLayout, an ImageView and two
 * TextViews are found by id, and rlTotal is the root cast to RelativeLayout. bind checks flex,
 * img, tv_position and tv_text in that order and throws NullPointerException with the resource
 * name of the first one missing. A successful bind therefore leaves every field non-null.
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

public final class FragmentCourseTestSelectType203Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvText;

  private FragmentCourseTestSelectType203Binding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flex, @NonNull ImageView img, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvPosition, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flex = flex;
    this.img = img;
    this.rlTotal = rlTotal;
    this.tvPosition = tvPosition;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestSelectType203Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestSelectType203Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root only if attachToParent is
    // true; a null parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_course_test_select_type203, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestSelectType203Binding bind(@NonNull View rootView) {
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

      // rlTotal is the root itself, so it needs no null check; the cast comes after flex and img
      // are found and before the two TextViews are searched.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentCourseTestSelectType203Binding((RelativeLayout) rootView, flex, img,
          rlTotal, tvPosition, tvText);
    }
    // id still holds the failed lookup's value because each assignment comes before its lookup,
    // for example R.id.img if flex was found and img was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

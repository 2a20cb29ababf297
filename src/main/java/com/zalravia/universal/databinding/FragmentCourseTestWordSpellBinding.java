/*
 * Binds the fragment_course_test_word_spell layout to typed fields: three FlexboxLayout
 * containers, an image, a text view and the root RelativeLayout. inflate builds the tree and bind
 * resolves each child by id in order, throwing with the resource name of the first one absent.
 * rlTotal and getRoot() return the same root object.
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

public final class FragmentCourseTestWordSpellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final FlexboxLayout flexBottom;

  @NonNull
  public final FlexboxLayout flexMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvOrigin;

  /**
   * Only bind calls this, after confirming the five looked-up views exist.
   */
  private FragmentCourseTestWordSpellBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flex, @NonNull FlexboxLayout flexBottom,
      @NonNull FlexboxLayout flexMain, @NonNull ImageView img, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.flex = flex;
    this.flexBottom = flexBottom;
    this.flexMain = flexMain;
    this.img = img;
    this.rlTotal = rlTotal;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTestWordSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTestWordSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches here, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_course_test_word_spell, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTestWordSpellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw below reads it after any break.
    int id;
    missingId: {
      id = R.id.flex;
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.flex_bottom;
      FlexboxLayout flexBottom = ViewBindings.findChildViewById(rootView, id);
      if (flexBottom == null) {
        break missingId;
      }

      id = R.id.flex_main;
      FlexboxLayout flexMain = ViewBindings.findChildViewById(rootView, id);
      if (flexMain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Cast rather than looked up, so id still holds R.id.img at this point. That is harmless,
      // because no break can occur until tv_origin is assigned to id and looked up.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      return new FragmentCourseTestWordSpellBinding((RelativeLayout) rootView, flex, flexBottom,
          flexMain, img, rlTotal, tvOrigin);
    }
    // Example: if flex_main is absent, id is R.id.flex_main and the message ends in
    // "id/flex_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_course_insert layout in a typed holder. It exposes three FlexboxLayout
 * containers, an image and the root RelativeLayout. The inflate overloads inflate the layout and
 * delegate to bind, which resolves four child views by id in order and throws on the first missing
 * one. rlTotal is the root itself, so it and getRoot refer to one view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.universal.R;

public final class FragmentCourseInsertBinding implements ViewBinding {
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

  private FragmentCourseInsertBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flex, @NonNull FlexboxLayout flexBottom,
      @NonNull FlexboxLayout flexMain, @NonNull ImageView img,
      @NonNull RelativeLayout rlTotal) {
    this.rootView = rootView;
    this.flex = flex;
    this.flexBottom = flexBottom;
    this.flexMain = flexMain;
    this.img = img;
    this.rlTotal = rlTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the layout parameters of parent; attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_course_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseInsertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. A layout
    // lacking flex_main, for example, passes flex and flex_bottom and then breaks with id set to
    // flex_main.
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

      // No lookup for rlTotal: the root is cast directly. If the root is another type, this throws
      // ClassCastException rather than the missing-id NullPointerException.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      return new FragmentCourseInsertBinding((RelativeLayout) rootView, flex, flexBottom, flexMain,
          img, rlTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

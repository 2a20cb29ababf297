/*
 * Binds the course comparison layout: three FlexboxLayout containers under a RelativeLayout root.
 * The inflate overloads build the tree and pass it to bind, which resolves flex, flex_bottom and
 * flex_main in that order and throws naming the first one missing. rlTotal is not looked up; it is
 * the root itself.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.universal.R;

public final class FragmentCourseCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final FlexboxLayout flexBottom;

  @NonNull
  public final FlexboxLayout flexMain;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final RelativeLayout rlTotal;

  private FragmentCourseCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flex, @NonNull FlexboxLayout flexBottom,
      @NonNull FlexboxLayout flexMain, @NonNull RelativeLayout rlTotal) {
    this.rootView = rootView;
    this.flex = flex;
    this.flexBottom = flexBottom;
    this.flexMain = flexMain;
    this.rlTotal = rlTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_course_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCompareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; e.g. flex_main when
    // flex and flex_bottom were found.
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

      // Needs no null check because it is the root passed in; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      return new FragmentCourseCompareBinding((RelativeLayout) rootView, flex, flexBottom,
          flexMain, rlTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

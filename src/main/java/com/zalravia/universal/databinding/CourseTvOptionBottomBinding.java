/*
 * Binds course_tv_option_bottom: a RelativeLayout root with one required TextView under the id tv.
 * inflate creates the layout and hands the root to bind. bind either returns a binding holding
 * both views or throws when tv is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class CourseTvOptionBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference, looked up under R.id.tv.
   */
  @NonNull
  public final TextView tv;

  private CourseTvOptionBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTvOptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTvOptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.course_tv_option_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTvOptionBottomBinding bind(@NonNull View rootView) {
    // A single required lookup, so the check and the throw sit inline instead of in a labeled
    // block.
    int id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after tv is found, so a missing tv is reported before a wrong root
    // type.
    return new CourseTvOptionBottomBinding((RelativeLayout) rootView, tv);
  }
}

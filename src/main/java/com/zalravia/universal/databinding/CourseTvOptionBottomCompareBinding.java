/*
 * Binds course_tv_option_bottom_compare, a RelativeLayout root with a single required TextView
 * under the id tv. Both inflate overloads end in bind. bind looks the view up once and either
 * wraps it with the root or throws naming the missing id.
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

public final class CourseTvOptionBottomCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.tv; the sibling bottom-option binding uses the same id in its own layout.
   */
  @NonNull
  public final TextView tv;

  private CourseTvOptionBottomCompareBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv
      ) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTvOptionBottomCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTvOptionBottomCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attaching happens in the addView below, which fails on
    // a null parent.
    View root = inflater.inflate(R.layout.course_tv_option_bottom_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTvOptionBottomCompareBinding bind(@NonNull View rootView) {
    // If tv is missing, getResourceName turns R.id.tv into a readable name for the exception text.
    int id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when tv is non-null; the root is cast to RelativeLayout here.
    return new CourseTvOptionBottomCompareBinding((RelativeLayout) rootView, tv
        );
  }
}

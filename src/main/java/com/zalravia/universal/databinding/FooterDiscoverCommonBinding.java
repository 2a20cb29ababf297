/*
 * Binds a footer layout whose RelativeLayout root holds one required text view, exposed as
 * llCourseFoot. inflate builds the view tree and passes it to bind, which looks the child up and
 * throws naming the id when it is absent.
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

public final class FooterDiscoverCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, matching the type bind looks it up as.
   */
  @NonNull
  public final TextView llCourseFoot;

  private FooterDiscoverCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView llCourseFoot) {
    this.rootView = rootView;
    this.llCourseFoot = llCourseFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterDiscoverCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterDiscoverCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent is needed when attachToParent is true, since the
    // root is then added by hand.
    View root = inflater.inflate(R.layout.footer_discover_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterDiscoverCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_course_foot;
      TextView llCourseFoot = ViewBindings.findChildViewById(rootView, id);
      if (llCourseFoot == null) {
        break missingId;
      }

      return new FooterDiscoverCommonBinding((RelativeLayout) rootView, llCourseFoot);
    }
    // Only ll_course_foot can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

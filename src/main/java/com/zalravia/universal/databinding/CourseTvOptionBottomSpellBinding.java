/*
 * Binds the course_tv_option_bottom_spell layout, a RelativeLayout root holding one TextView with
 * id tv, to typed fields. Callers either inflate the layout through an inflate overload, which
 * always ends in bind, or pass an existing root straight to bind. bind resolves the single child
 * and throws at once if it is absent, so a returned binding always holds a non-null tv.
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

public final class CourseTvOptionBottomSpellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  private CourseTvOptionBottomSpellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTvOptionBottomSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTvOptionBottomSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; attaching is
    // done by hand below, so passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.course_tv_option_bottom_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTvOptionBottomSpellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with id tv was found under the root; the break skips the
      // constructor and goes to the error path.
      if (tv == null) {
        break missingId;
      }

      return new CourseTvOptionBottomSpellBinding((RelativeLayout) rootView, tv);
    }
    // Reached only through the break, so id holds R.id.tv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

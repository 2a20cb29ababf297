/*
 * Binds course_tv_option, whose RelativeLayout root also serves as rlContent and holds one
 * required tv_content TextView. inflate creates the view and calls bind. bind casts the root,
 * checks the single child and returns, or throws if the text view is missing.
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

public final class CourseTvOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private CourseTvOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTvOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTvOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching is done with addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.course_tv_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTvOptionBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
    // before tv_content is checked.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    int id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, no labeled block is needed, and the exception is thrown right here.
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rlContent is passed twice, as the root and as the content field.
    return new CourseTvOptionBinding(rlContent, rlContent, tvContent);
  }
}

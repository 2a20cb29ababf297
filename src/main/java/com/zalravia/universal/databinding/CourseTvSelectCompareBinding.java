/*
 * Binds the course_tv_select_compare layout, a RelativeLayout root holding a back container, a
 * separate content container and a content TextView. Either inflate overload builds the tree and
 * hands it to bind, or callers bind a root they already hold. bind looks up rl_back, rl_content
 * and tv_content in that order and builds the binding only when all three exist. The first missing
 * id ends the lookups and is reported by name in a NullPointerException.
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

public final class CourseTvSelectCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private CourseTvSelectCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTvSelectCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTvSelectCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; attaching is left to the branch below, which
    // throws a NullPointerException if the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.course_tv_select_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTvSelectCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_back;
      // id is overwritten before each lookup so the error path can name whichever one failed.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new CourseTvSelectCompareBinding((RelativeLayout) rootView, rlBack, rlContent,
          tvContent);
    }
    // If both rl_content and tv_content are missing, id is R.id.rl_content, since the lookups stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

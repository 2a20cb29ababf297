/*
 * Binds the head_discover_speak layout, whose root is a LinearLayout, exposing two LinearLayouts
 * and two RecyclerViews as final fields. The inflate overloads create the view tree and hand the
 * root to bind. bind looks up the four children in a fixed order and throws a NullPointerException
 * naming the first missing id. getRoot returns the root passed to the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class HeadDiscoverSpeakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView recyCourse;

  /**
   * Reachable only from bind, which has already confirmed all four views exist.
   */
  private HeadDiscoverSpeakBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recy, @NonNull RecyclerView recyCourse) {
    this.rootView = rootView;
    this.llCourse = llCourse;
    this.llMore = llMore;
    this.recy = recy;
    this.recyCourse = recyCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDiscoverSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout_ attributes produce
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDiscoverSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the single addView below is the only attachment. It
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.head_discover_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDiscoverSpeakBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The order of the lookups matters: if both recy and recy_course are absent, the error names
    // recy because it is checked first.
    missingId: {
      id = R.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_course;
      RecyclerView recyCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyCourse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups pass.
      return new HeadDiscoverSpeakBinding((LinearLayout) rootView, llCourse, llMore, recy,
          recyCourse);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

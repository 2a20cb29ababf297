/*
 * Binds the header_discover_ted layout, whose root is a LinearLayout, to five required children:
 * two LinearLayouts, two RecyclerViews and a RelativeLayout. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the five ids in order and constructs the binding
 * only if all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * Stores its views in final fields set once by the private constructor, and getRoot returns the
 * root unchanged.
 */
public final class HeaderDiscoverTedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCourseTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyHeadTed;

  @NonNull
  public final RecyclerView recyUpdata;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * Called only from bind, after each view has passed its null check.
   */
  private HeaderDiscoverTedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCourseTop, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyHeadTed, @NonNull RecyclerView recyUpdata,
      @NonNull RelativeLayout rlMore) {
    this.rootView = rootView;
    this.llCourseTop = llCourseTop;
    this.llTop = llTop;
    this.recyHeadTed = recyHeadTed;
    this.recyUpdata = recyUpdata;
    this.rlMore = rlMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDiscoverTedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the result is detached and its root layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDiscoverTedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand below, so the view joins the parent at most once.
    // A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.header_discover_ted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDiscoverTedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_course_top;
      LinearLayout llCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recy_head_ted;
      RecyclerView recyHeadTed = ViewBindings.findChildViewById(rootView, id);
      if (recyHeadTed == null) {
        break missingId;
      }

      id = R.id.recy_updata;
      RecyclerView recyUpdata = ViewBindings.findChildViewById(rootView, id);
      if (recyUpdata == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new HeaderDiscoverTedBinding((LinearLayout) rootView, llCourseTop, llTop, recyHeadTed,
          recyUpdata, rlMore);
    }
    // Converts the failing id into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

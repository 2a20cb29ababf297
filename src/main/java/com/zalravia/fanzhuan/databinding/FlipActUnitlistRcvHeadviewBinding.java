/*
 * Wraps the flip_act_unitlist_rcv_headview layout, a LinearLayout root whose only required child
 * is ll_head_add_teacher, also a LinearLayout; inflate builds the tree and bind checks that one
 * child before constructing the instance.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActUnitlistRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeadAddTeacher;

  private FlipActUnitlistRcvHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeadAddTeacher) {
    this.rootView = rootView;
    this.llHeadAddTeacher = llHeadAddTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActUnitlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActUnitlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.flip_act_unitlist_rcv_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActUnitlistRcvHeadviewBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block, and a failed lookup throws at once with the
    // resource name of ll_head_add_teacher.
    int id = R.id.ll_head_add_teacher;
    LinearLayout llHeadAddTeacher = ViewBindings.findChildViewById(rootView, id);
    if (llHeadAddTeacher == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child is found, so a root that is not a LinearLayout
    // surfaces as a ClassCastException rather than as the missing-view error.
    return new FlipActUnitlistRcvHeadviewBinding((LinearLayout) rootView, llHeadAddTeacher);
  }
}

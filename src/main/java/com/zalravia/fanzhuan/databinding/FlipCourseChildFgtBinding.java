/*
 * Binds flip_course_child_fgt, whose root view is itself the RecyclerView. There is no ID lookup:
 * bind casts the root and uses it for both getRoot and rcvList.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalravia.fanzhuan.R;

public final class FlipCourseChildFgtBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Points to the same object as rootView.
   */
  public final RecyclerView rcvList;

  private FlipCourseChildFgtBinding(RecyclerView rootView,
      RecyclerView rcvList) {
    this.rootView = rootView;
    this.rcvList = rcvList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FlipCourseChildFgtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlipCourseChildFgtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_course_child_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipCourseChildFgtBinding bind(View rootView) {
    // Java allows casting null, so without this check bind would build a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView rcvList = (RecyclerView) rootView;

    return new FlipCourseChildFgtBinding((RecyclerView) rootView, rcvList);
  }
}

/*
 * Binds flip_course_live_child_fgt, a FrameLayout root holding one RecyclerView. inflate creates
 * the tree and calls bind, which finds the list under the root by ID and returns the pair. If the
 * list is absent, bind throws NullPointerException naming its ID.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipCourseLiveChildFgtBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Looked up under the ID rcvList, which is written in camel case in the resources, unlike most
   * IDs here.
   */
  public final RecyclerView rcvList;

  private FlipCourseLiveChildFgtBinding(FrameLayout rootView,
      RecyclerView rcvList) {
    this.rootView = rootView;
    this.rcvList = rcvList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FlipCourseLiveChildFgtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlipCourseLiveChildFgtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.flip_course_live_child_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipCourseLiveChildFgtBinding bind(View rootView) {
    int id;
    // With a single lookup the labelled block has one exit: either the list is found and returned,
    // or the break leads to the error.
    missingId: {
      id = R.id.rcvList;
      RecyclerView rcvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      return new FlipCourseLiveChildFgtBinding((FrameLayout) rootView, rcvList);
    }
    // getResourceName gives the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flip_fgt_home_rcv_item layout's title row container and two text views to public final
 * fields under a LinearLayout root. inflate produces the tree and always finishes in bind. bind
 * resolves each child by ID and constructs the binding only when every one is present.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipFgtHomeRcvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final TextView tvAddCourse;

  @NonNull
  public final AppCompatTextView tvCourse;

  private FlipFgtHomeRcvItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTitle, @NonNull TextView tvAddCourse,
      @NonNull AppCompatTextView tvCourse) {
    this.rootView = rootView;
    this.llItemTitle = llItemTitle;
    this.tvAddCourse = tvAddCourse;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipFgtHomeRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipFgtHomeRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false defers attaching, so the explicit addView below is the only attach path.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_fgt_home_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipFgtHomeRcvItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported in the exception.
    int id;
    // Three lookups in order, ll_item_title, tv_add_course and tv_course; the first null skips the
    // rest, and id names the view that failed.
    missingId: {
      id = R.id.ll_item_title;
      LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_course;
      TextView tvAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourse == null) {
        break missingId;
      }

      id = R.id.tv_course;
      AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FlipFgtHomeRcvItemBinding((LinearLayout) rootView, llItemTitle, tvAddCourse,
          tvCourse);
    }
    // getResourceName gives the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_course_sort layout by looking up, under a RelativeLayout root, a
 * RecyclerView, two inner RelativeLayouts and three TextViews by id. It fails with the resource
 * name of the first one that is missing. rlTotal is not searched for: it is the root cast to
 * RelativeLayout, so rlTotal and getRoot return the same object. Inflation always detaches first
 * and attaches explicitly, so the returned binding is built the same way whether or not the root
 * was added to a parent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentCourseSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTrans;

  private FragmentCourseSortBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recy,
      @NonNull RelativeLayout rlNormal, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvSubmit, @NonNull TextView tvText,
      @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.recy = recy;
    this.rlNormal = rlNormal;
    this.rlNotice = rlNotice;
    this.rlTotal = rlTotal;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; if attachToParent is true and parent is null,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      // The root serves as rlTotal, so there is no lookup and no break. The cast runs after
      // rl_notice is found and before tv_submit is searched, so a root that is not a
      // RelativeLayout, with tv_submit also missing, throws ClassCastException rather than the
      // missing-view error.
      RelativeLayout rlTotal = (RelativeLayout) rootView;

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      return new FragmentCourseSortBinding((RelativeLayout) rootView, recy, rlNormal, rlNotice,
          rlTotal, tvSubmit, tvText, tvTrans);
    }
    // Reached only through a break, with id holding the last id assigned. For example, it is
    // R.id.tv_text if tv_submit was found and tv_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

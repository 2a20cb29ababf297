/*
 * Wraps the lanren_main_classify_rcv_item layout. Both inflate overloads build the view tree from
 * that resource and pass its RelativeLayout root to bind. bind looks up four child views by id and
 * stores them, with the root, in final fields that callers read directly or through getRoot. Every
 * path ends in bind, so a layout that lacks any of the four ids fails at bind time, not later when
 * a field is used.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LanrenMainClassifyRcvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout rlTotal;

  /**
   * Private, so every instance comes from bind, which only calls it after all four lookups
   * returned non-null views.
   */
  private LanrenMainClassifyRcvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llContent, @NonNull LinearLayout llParent,
      @NonNull LinearLayout rlTotal) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.llParent = llParent;
    this.rlTotal = rlTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static LanrenMainClassifyRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so a given parent only supplies layout
   * params, and the root is added by hand afterwards. A null parent with attachToParent true
   * therefore throws from addView.
   */
  @NonNull
  public static LanrenMainClassifyRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lanren_main_classify_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanrenMainClassifyRcvItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so the error below can name the missing one.
    int id;
    // Lookups run in a fixed order and the first null leaves the block. For example, if ll_parent
    // is absent, iv_title and ll_content are found, id stays at R.id.ll_parent, rl_total is never
    // checked, and the exception names ll_parent.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_total;
      LinearLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new LanrenMainClassifyRcvItemBinding((RelativeLayout) rootView, ivTitle, llContent,
          llParent, rlTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

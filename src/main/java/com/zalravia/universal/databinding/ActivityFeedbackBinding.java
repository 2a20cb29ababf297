/*
 * Gives typed access to the views of the activity_feedback layout. Either inflate overload creates
 * the layout and passes its root to bind. bind looks up seven child views by id in a fixed order
 * and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RadioGroup rgFanhui;

  /**
   * Holds a nested binding, not a view: bind wraps the included top bar's root in
   * CommonTopbarBlackTitleBinding.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvFankui;

  @NonNull
  public final TextView tvGzh;

  @NonNull
  public final TextView tvGzhnum;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull RecyclerView rcvList,
      @NonNull RadioGroup rgFanhui, @NonNull CommonTopbarBlackTitleBinding topbar,
      @NonNull TextView tvFankui, @NonNull TextView tvGzh, @NonNull TextView tvGzhnum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rcvList = rcvList;
    this.rgFanhui = rgFanhui;
    this.topbar = topbar;
    this.tvFankui = tvFankui;
    this.tvGzh = tvGzh;
    this.tvGzhnum = tvGzhnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
    // while the parent still supplies layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id always keeps the last id tried, so a break reports the first absent view in lookup order.
    // For example, with et_content present and rcvList absent, the message names rcvList.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rg_fanhui;
      RadioGroup rgFanhui = ViewBindings.findChildViewById(rootView, id);
      if (rgFanhui == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_fankui;
      TextView tvFankui = ViewBindings.findChildViewById(rootView, id);
      if (tvFankui == null) {
        break missingId;
      }

      id = R.id.tv_gzh;
      TextView tvGzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGzh == null) {
        break missingId;
      }

      id = R.id.tv_gzhnum;
      TextView tvGzhnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGzhnum == null) {
        break missingId;
      }

      // Casting a root of another type throws ClassCastException rather than the missing-view
      // error.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, rcvList, rgFanhui,
          binding_topbar, tvFankui, tvGzh, tvGzhnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_nce_question_listview and exposes its LinearLayout root, a RelativeLayout and two
 * TextViews found by id. Instances come only from inflate or bind, since the constructor is
 * private, and bind guarantees that each field is non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemNceQuestionListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as RelativeLayout; the assignment in bind casts whatever view carries
   * rl_background to that type.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvContent;

  private ItemNceQuestionListviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBackground, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlBackground = rlBackground;
    this.tvCheckStatus = tvCheckStatus;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNceQuestionListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNceQuestionListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root, which bind needs rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_nce_question_listview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNceQuestionListviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in the order rl_background, tv_check_status, tv_content; on the first null the
    // block is left and the later ids are never checked.
    missingId: {
      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemNceQuestionListviewBinding((LinearLayout) rootView, rlBackground,
          tvCheckStatus, tvContent);
    }
    // The readable name from getResourceName replaces the int id, so the exception message points
    // straight at the absent view's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

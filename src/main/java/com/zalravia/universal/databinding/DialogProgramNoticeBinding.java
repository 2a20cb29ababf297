/*
 * Collects the views of the dialog_program_notice layout into one holder: a RelativeLayout root
 * with a RelativeLayout, a Button and two TextViews beneath it. The inflate overloads build the
 * tree and call bind. bind checks each child by id in a fixed order and throws if any of them is
 * absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogProgramNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final Button dialogClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogProgramNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom, @NonNull Button dialogClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.dialogClose = dialogClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no container is at hand. The returned root has no layout parameters until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than parent, which bind
    // depends on. addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.dialog_program_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block.
    int id;
    missingId: {
      // This child is checked first, so its id is the one reported when it and any later children
      // are all missing.
      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      Button dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogProgramNoticeBinding((RelativeLayout) rootView, activityMainLanrenRlBottom,
          dialogClose, tvContent, tvTitle);
    }
    // For instance, if only tv_title is missing, the three earlier lookups pass and id ends as
    // R.id.tv_title. That id's name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

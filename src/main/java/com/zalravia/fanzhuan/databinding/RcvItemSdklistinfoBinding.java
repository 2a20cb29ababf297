/*
 * Binds a list item layout with a linear layout root and four text views, one of them a
 * custom-font text view, to typed fields. bind looks the four up in order. It either builds the
 * object or throws naming the first missing id, and both inflate overloads go through it.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class RcvItemSdklistinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  private RcvItemSdklistinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoal,
      @NonNull TextView tvPermission, @NonNull CustomFontTextView tvTitle, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvGoal = tvGoal;
    this.tvPermission = tvPermission;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemSdklistinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemSdklistinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The parent, if any, only supplies
    // layout params, unless attachToParent adds the root to it below.
    View root = inflater.inflate(R.layout.rcv_item_sdklistinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemSdklistinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result at any lookup breaks out with id set to that lookup, so later views are not
      // searched.
      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new RcvItemSdklistinfoBinding((LinearLayout) rootView, tvGoal, tvPermission, tvTitle,
          tvUrl);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

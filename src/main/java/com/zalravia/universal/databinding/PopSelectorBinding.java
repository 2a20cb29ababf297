/*
 * Gives typed access to the pop_selector layout: a notice TextView, a ListView and two
 * RelativeLayouts inside a RelativeLayout root. inflate creates the tree and defers to bind. bind
 * locates each required child by id in a fixed order and throws on the first one absent. A
 * returned binding therefore always has all four children set.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvNotice;

  @NonNull
  public final ListView lvStr;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCancel;

  private PopSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvNotice, @NonNull ListView lvStr,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvNotice = fragmentIntensiveTypeInputTvNotice;
    this.lvStr = lvStr;
    this.rlBack = rlBack;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied, and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the attachment is done by hand below; that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The views here have different types. findChildViewById is generic, so a view found under an
    // id but of another type throws ClassCastException at the assignment rather than returning
    // null.
    missingId: {
      id = R.id.fragment_intensive_type_input_tv_notice;
      TextView fragmentIntensiveTypeInputTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvNotice == null) {
        break missingId;
      }

      id = R.id.lv_str;
      ListView lvStr = ViewBindings.findChildViewById(rootView, id);
      if (lvStr == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. The other four arguments are known
      // to be non-null at this point.
      return new PopSelectorBinding((RelativeLayout) rootView, fragmentIntensiveTypeInputTvNotice,
          lvStr, rlBack, rlCancel);
    }
    // For example, if lv_str is missing, the notice TextView is found first, id is left at
    // R.id.lv_str, and the message names lv_str.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

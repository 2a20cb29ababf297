/*
 * Wraps the inflated pop_fm_list layout so callers reach its ListView, its cancel row and its root
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves each field once and throws if a required view is absent, so a
 * constructed instance holds no null views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopFmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvFmList;

  /**
   * Not looked up by id: bind assigns the layout's root view here, so rlBack and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCancel;

  private PopFmListBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvFmList,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.lvFmList = lvFmList;
    this.rlBack = rlBack;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_fm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFmListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lv_fm_list;
      ListView lvFmList = ViewBindings.findChildViewById(rootView, id);
      if (lvFmList == null) {
        break missingId;
      }

      // The root itself is used as rlBack, so no id check happens here and only lv_fm_list and
      // rl_cancel can be reported missing.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      return new PopFmListBinding((RelativeLayout) rootView, lvFmList, rlBack, rlCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six required children of the pop_programe_list layout (a ListView, three
 * RelativeLayouts and two TextViews) to final fields under a RelativeLayout root. The two inflate
 * overloads build the tree from R.layout.pop_programe_list and pass it to bind. bind finds each
 * child in a fixed order and calls the private constructor, or throws a NullPointerException
 * naming the first missing id.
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

public final class PopProgrameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ListView is only located here. This class sets no adapter or listener on it.
   */
  @NonNull
  public final ListView lvProgrameList;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCircleType;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleImg;

  private PopProgrameListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvProgrameList, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlCircleType,
      @NonNull TextView tvCircle, @NonNull TextView tvCircleImg) {
    this.rootView = rootView;
    this.lvProgrameList = lvProgrameList;
    this.rlBack = rlBack;
    this.rlCancel = rlCancel;
    this.rlCircleType = rlCircleType;
    this.tvCircle = tvCircle;
    this.tvCircleImg = tvCircleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProgrameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProgrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root. Attaching, when asked, is done by
    // hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_programe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProgrameListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first failure. If both rl_back and rl_cancel were missing, the break
    // after rl_back leaves id at R.id.rl_back, so only that one is named.
    missingId: {
      id = R.id.lv_programe_list;
      ListView lvProgrameList = ViewBindings.findChildViewById(rootView, id);
      if (lvProgrameList == null) {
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

      id = R.id.rl_circle_type;
      RelativeLayout rlCircleType = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleType == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_img;
      TextView tvCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found, and a root of
      // another class throws ClassCastException here.
      return new PopProgrameListBinding((RelativeLayout) rootView, lvProgrameList, rlBack, rlCancel,
          rlCircleType, tvCircle, tvCircleImg);
    }
    // The message gives the id's full resource name, so a missing tv_circle_img is reported by
    // name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

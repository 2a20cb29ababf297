/*
 * Binds the recycler body layout, whose LinearLayout root holds a button, a load-state image and a
 * load-state label. Both inflate overloads end in bind, which finds the three children by id in
 * order and throws, naming the first one that is absent. The root itself is exposed twice: through
 * getRoot and as layoutRecyclerBody.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;

public final class LayoutRecyclerBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  @NonNull
  public final ImageView ivLoadState;

  @NonNull
  public final LinearLayout layoutRecyclerBody;

  @NonNull
  public final TextView tvLoadState;

  private LayoutRecyclerBodyBinding(@NonNull LinearLayout rootView, @NonNull Button btnDoNext,
      @NonNull ImageView ivLoadState, @NonNull LinearLayout layoutRecyclerBody,
      @NonNull TextView tvLoadState) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.ivLoadState = ivLoadState;
    this.layoutRecyclerBody = layoutRecyclerBody;
    this.tvLoadState = tvLoadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent. Attaching
    // happens next, and only when requested.
    View root = inflater.inflate(R.layout.layout_recycler_body, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_do_next;
      Button btnDoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.iv_load_state;
      ImageView ivLoadState = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadState == null) {
        break missingId;
      }

      // layoutRecyclerBody is the root itself, so there is no lookup and no id assignment, and it
      // can never be the missing view. It and rootView end up as the same object.
      LinearLayout layoutRecyclerBody = (LinearLayout) rootView;

      id = R.id.tv_load_state;
      TextView tvLoadState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadState == null) {
        break missingId;
      }

      return new LayoutRecyclerBodyBinding((LinearLayout) rootView, btnDoNext, ivLoadState,
          layoutRecyclerBody, tvLoadState);
    }
    // id still holds the last assigned value, which is the view whose lookup returned null. For
    // example, it holds tv_load_state when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pop_act_dub_classify layout and exposes its LinearLayout root twice, as getRoot and as
 * llPopBottom, plus the RecyclerView rcv_classify. inflate builds the tree and calls bind, which
 * needs only that one child lookup.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopActDubClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopBottom;

  @NonNull
  public final RecyclerView rcvClassify;

  private PopActDubClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopBottom, @NonNull RecyclerView rcvClassify) {
    this.rootView = rootView;
    this.llPopBottom = llPopBottom;
    this.rcvClassify = rcvClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActDubClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActDubClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_act_dub_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActDubClassifyBinding bind(@NonNull View rootView) {
    // The root view itself is llPopBottom.
    LinearLayout llPopBottom = (LinearLayout) rootView;

    // id is set to the rcv_classify id before the lookup so that the error path below can name it
    // when the RecyclerView is absent.
    int id;
    missingId: {
      id = R.id.rcv_classify;
      RecyclerView rcvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rcvClassify == null) {
        break missingId;
      }

      // The root is cast a second time here; a root that is not a LinearLayout has already failed
      // at the first cast above.
      return new PopActDubClassifyBinding((LinearLayout) rootView, llPopBottom, rcvClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

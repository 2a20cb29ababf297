/*
 * Binds the activity_listening_record layout, a RelativeLayout root with a RecyclerView, two
 * RelativeLayout containers and a TextView. bind resolves the four children in order and throws a
 * NullPointerException naming the first missing id. Both inflate overloads hand their inflated
 * root to bind.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityListeningRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvTry;

  private ActivityListeningRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.recy = recy;
    this.rlClose = rlClose;
    this.rlVip = rlVip;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_listening_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, so this id must sit below the root.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // Reaching this lookup means recy and rl_close were both found; if rl_vip is absent, id is
      // R.id.rl_vip at the break and tv_try is never searched.
      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as a ClassCastException only after
      // all four children are found.
      return new ActivityListeningRecordBinding((RelativeLayout) rootView, recy, rlClose, rlVip,
          tvTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

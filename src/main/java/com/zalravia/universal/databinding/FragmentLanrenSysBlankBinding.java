/*
 * Gives typed access to the single custom empty view in the fragment_lanren_sys_blank layout,
 * whose root must be a LinearLayout. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up q_empty_view and either builds the binding or throws naming that id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentLanrenSysBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom qEmptyView;

  private FragmentLanrenSysBlankBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIEmptyViewCustom qEmptyView) {
    this.rootView = rootView;
    this.qEmptyView = qEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenSysBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither sized for nor added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenSysBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lanren_sys_blank, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenSysBlankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // With one lookup, the only failure is q_empty_view being absent, and id still holds its id at
    // the break.
    missingId: {
      id = R.id.q_empty_view;
      QMUIEmptyViewCustom qEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (qEmptyView == null) {
        break missingId;
      }

      return new FragmentLanrenSysBlankBinding((LinearLayout) rootView, qEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_dub_main_rcv_headview layout, a LinearLayout root holding one required
 * QMUILinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the root to bind. bind then either wraps the child or throws a
 * NullPointerException that names the missing id.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class ActDubMainRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  private ActDubMainRcvHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout qmuiLlBg) {
    this.rootView = rootView;
    this.qmuiLlBg = qmuiLlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDubMainRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDubMainRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's root, and attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_dub_main_rcv_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDubMainRcvHeadviewBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // With one lookup, the block either returns the binding or exits with id set to
    // R.id.qmui_ll_bg for the error text.
    missingId: {
      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new ActDubMainRcvHeadviewBinding((LinearLayout) rootView, qmuiLlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

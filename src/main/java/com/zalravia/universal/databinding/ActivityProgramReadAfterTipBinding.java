/*
 * Binds a layout whose only tracked child is an included top bar, and exposes that bar as its own
 * nested binding rather than as a plain view. The inflate overloads produce the view tree and pass
 * it to bind, which finds the bar by id and wraps it before constructing this class.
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

import com.zalravia.fanzhuan.databinding.FlipCommonTopbarBlackTitleBinding;
import com.zalravia.universal.R;

public final class ActivityProgramReadAfterTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bar; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  private ActivityProgramReadAfterTipBinding(@NonNull LinearLayout rootView,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramReadAfterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramReadAfterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_program_read_after_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramReadAfterTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The lookup above only confirms that a view with the topbar id exists; building the nested
      // binding from it is left to that class's own bind.
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      return new ActivityProgramReadAfterTipBinding((LinearLayout) rootView, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

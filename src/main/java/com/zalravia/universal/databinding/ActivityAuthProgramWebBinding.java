/*
 * Binds the activity_auth_program_web layout: three TextViews and an included title bar are found
 * under the inflated root and stored in public final fields. Inflation and binding are split, so a
 * caller with an existing tree can call bind directly. Either way, a missing ID ends in a
 * NullPointerException naming it, and no partial binding is returned.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityAuthProgramWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authProgramAuthCancel;

  @NonNull
  public final TextView authProgramDone;

  @NonNull
  public final TextView authProgramTitle;

  /**
   * Nested binding for the include, giving access to the title bar's own views without a second
   * lookup by the caller.
   */
  @NonNull
  public final IncludeTittleBinding topBar;

  private ActivityAuthProgramWebBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authProgramAuthCancel, @NonNull TextView authProgramDone,
      @NonNull TextView authProgramTitle, @NonNull IncludeTittleBinding topBar) {
    this.rootView = rootView;
    this.authProgramAuthCancel = authProgramAuthCancel;
    this.authProgramDone = authProgramDone;
    this.authProgramTitle = authProgramTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthProgramWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthProgramWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_program_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthProgramWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return; id still holds that
    // view's ID, so if authProgramDone is absent the message reports its resource name, and
    // authProgramTitle and topBar are never looked up.
    missingId: {
      id = R.id.authProgramAuthCancel;
      TextView authProgramAuthCancel = ViewBindings.findChildViewById(rootView, id);
      if (authProgramAuthCancel == null) {
        break missingId;
      }

      id = R.id.authProgramDone;
      TextView authProgramDone = ViewBindings.findChildViewById(rootView, id);
      if (authProgramDone == null) {
        break missingId;
      }

      id = R.id.authProgramTitle;
      TextView authProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (authProgramTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binding the include only after its root is found means a missing topBar reports
      // R.id.topBar rather than reaching the nested bind.
      IncludeTittleBinding binding_topBar = IncludeTittleBinding.bind(topBar);

      return new ActivityAuthProgramWebBinding((LinearLayout) rootView, authProgramAuthCancel,
          authProgramDone, authProgramTitle, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

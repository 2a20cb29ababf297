/*
 * Gives typed access to the views of the fragment_my_program layout, whose root is a LinearLayout.
 * inflate builds the view tree from the layout and passes it to bind. bind finds the list and the
 * refresh container under the root and only then calls the private constructor, so a binding
 * exists only when both views were found and its fields are never null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.universal.R;

public final class FragmentMyProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myProgramRcv;

  @NonNull
  public final SmartRefreshLayout myProgramRefresh;

  private FragmentMyProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myProgramRcv, @NonNull SmartRefreshLayout myProgramRefresh) {
    this.rootView = rootView;
    this.myProgramRcv = myProgramRcv;
    this.myProgramRefresh = myProgramRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and takes no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and the attach is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProgramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The list is looked up before the refresh layout, so if both are absent only myProgramRcv is
    // named.
    missingId: {
      id = R.id.myProgramRcv;
      RecyclerView myProgramRcv = ViewBindings.findChildViewById(rootView, id);
      if (myProgramRcv == null) {
        break missingId;
      }

      id = R.id.myProgramRefresh;
      SmartRefreshLayout myProgramRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myProgramRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even after
      // both children were found.
      return new FragmentMyProgramBinding((LinearLayout) rootView, myProgramRcv, myProgramRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

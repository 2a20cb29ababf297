/*
 * Binds the fragment_user_label_level tree to an object holding a complete button, a RecyclerView
 * and two text views. The root LinearLayout is exposed both through getRoot and as
 * llUserLabelLevel. inflate creates the tree from the layout resource, and bind collects the
 * children by ID. bind returns the binding only when all four lookups find a view; otherwise it
 * throws with the missing ID's resource name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentUserLabelLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final LinearLayout llUserLabelLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvIgnore;

  @NonNull
  public final AppCompatTextView tvMiddleTitle;

  private FragmentUserLabelLevelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull LinearLayout llUserLabelLevel,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvIgnore,
      @NonNull AppCompatTextView tvMiddleTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llUserLabelLevel = llUserLabelLevel;
    this.recyclerView = recyclerView;
    this.tvIgnore = tvIgnore;
    this.tvMiddleTitle = tvMiddleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLabelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLabelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yourself has the same effect as
    // attaching in inflate, but inflate still returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_label_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLabelLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if the required view is missing.
    int id;
    // Checks run btn_complete, recycler_view, tv_ignore, tv_middle_title; if tv_ignore and
    // tv_middle_title are both absent, the message names tv_ignore.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // The root is reused as this field; the unchecked cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llUserLabelLevel = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      AppCompatTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      AppCompatTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      return new FragmentUserLabelLevelBinding((LinearLayout) rootView, btnComplete,
          llUserLabelLevel, recyclerView, tvIgnore, tvMiddleTitle);
    }
    // Runs only after a break; id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

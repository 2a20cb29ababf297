/*
 * Binds the fragment_study_goal tree to an object exposing a button, a RecyclerView, two text
 * views and the root LinearLayout. Either inflate overload builds the tree and calls bind. bind
 * checks the views in the order btn_complete, recycler_view, tv_ignore, tv_middle_title and throws
 * on the first absent one, with its resource name in the message. bind can also be applied to a
 * tree inflated elsewhere, as long as its root is a LinearLayout.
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

public final class FragmentStudyGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  /**
   * Same object as rootView and getRoot(); bind sets it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llStudyGoal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvIgnore;

  @NonNull
  public final AppCompatTextView tvMiddleTitle;

  private FragmentStudyGoalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull LinearLayout llStudyGoal,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvIgnore,
      @NonNull AppCompatTextView tvMiddleTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llStudyGoal = llStudyGoal;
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
  public static FragmentStudyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyGoalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if the required view is missing.
    int id;
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // The root itself is taken as this view, so it needs no null check and its ID can never be
      // the one the error reports.
      LinearLayout llStudyGoal = (LinearLayout) rootView;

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

      return new FragmentStudyGoalBinding((LinearLayout) rootView, btnComplete, llStudyGoal,
          recyclerView, tvIgnore, tvMiddleTitle);
    }
    // Reached only by a break, so id names a view that was absent; getResourceName returns it in
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the collected-video layout: an empty-state view and a SwipeRecyclerView inside a
 * RelativeLayout root. The inflate overloads build the tree and call bind, which resolves the
 * empty view first and the list second. It returns a populated instance, or throws on the first
 * view that is missing.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentCollectVideoStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyCollectVideoStudy;

  @NonNull
  public final SwipeRecyclerView rcvCollectVideoStudy;

  private FragmentCollectVideoStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyCollectVideoStudy,
      @NonNull SwipeRecyclerView rcvCollectVideoStudy) {
    this.rootView = rootView;
    this.emptyCollectVideoStudy = emptyCollectVideoStudy;
    this.rcvCollectVideoStudy = rcvCollectVideoStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectVideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect_video_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectVideoStudyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw while id still holds the missing view's ID; if the
    // empty view is absent, the list is never searched.
    missingId: {
      id = R.id.empty_collect_video_study;
      QMUIEmptyViewCustom emptyCollectVideoStudy = ViewBindings.findChildViewById(rootView, id);
      if (emptyCollectVideoStudy == null) {
        break missingId;
      }

      id = R.id.rcv_collect_video_study;
      // Assigned as a SwipeRecyclerView, so a view with this ID but another class causes
      // ClassCastException here.
      SwipeRecyclerView rcvCollectVideoStudy = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollectVideoStudy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentCollectVideoStudyBinding((RelativeLayout) rootView, emptyCollectVideoStudy,
          rcvCollectVideoStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

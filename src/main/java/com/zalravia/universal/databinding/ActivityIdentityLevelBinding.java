/*
 * Gives typed access to the single NoScrollViewPager in the activity_identity_level layout.
 * inflate creates the layout and passes its root to bind. bind returns a binding only if that
 * pager is found by id, and otherwise throws a NullPointerException naming the id.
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

import com.zalravia.common.widget.NoScrollViewPager;
import com.zalravia.universal.R;

public final class ActivityIdentityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager mNoScrollViewPage;

  private ActivityIdentityLevelBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager mNoScrollViewPage) {
    this.rootView = rootView;
    this.mNoScrollViewPage = mNoScrollViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_identity_level, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityLevelBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id at the break is always mNoScrollViewPage, so that is the only name
    // the exception can report.
    missingId: {
      id = R.id.mNoScrollViewPage;
      NoScrollViewPager mNoScrollViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mNoScrollViewPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityIdentityLevelBinding((LinearLayout) rootView, mNoScrollViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_main_lanren_systematics layout: a LinearLayout root, also exposed as llTitle,
 * holding an AppCompatImageView, a RecyclerView, a SwipeRefreshLayout, a ViewStub and a
 * CustomFontTextView title. inflate builds the tree and calls bind. bind looks up five child ids
 * in a fixed order and throws a NullPointerException naming the first absent one, so a returned
 * binding has every field non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class FragmentMainLanrenSystematicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomAd;

  /**
   * Same object as the root; bind assigns it by cast.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Holds the stub as found at bind time. An inflated ViewStub removes itself from its parent, so
   * after inflation this still points at the stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub mViewStub;

  @NonNull
  public final CustomFontTextView tvTitle;

  private FragmentMainLanrenSystematicsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBottomAd, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull ViewStub mViewStub, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBottomAd = ivBottomAd;
    this.llTitle = llTitle;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mViewStub = mViewStub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLanrenSystematicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLanrenSystematicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent needs a non-null parent since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_main_lanren_systematics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLanrenSystematicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bottom_ad;
      AppCompatImageView ivBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAd == null) {
        break missingId;
      }

      // No lookup here: the root is used directly, so id still holds R.id.iv_bottom_ad.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mViewStub;
      // The stub must still be in the tree when bind runs. If it was inflated earlier it has left
      // the tree, this lookup returns null and bind throws.
      ViewStub mViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mViewStub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMainLanrenSystematicsBinding((LinearLayout) rootView, ivBottomAd, llTitle,
          mRecyclerView, mSwipeRefreshLayout, mViewStub, tvTitle);
    }
    // Reports the id that failed, for example R.id.mViewStub when only the stub is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

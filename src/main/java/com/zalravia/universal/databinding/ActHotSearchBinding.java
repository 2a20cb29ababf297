/*
 * Binds the act_hot_search layout, a LinearLayout root holding a search container, a
 * SearchTopView, a history title row with its clear text, and three separate RecyclerViews. The
 * inflate overloads inflate the layout, add it to a parent only on request, and pass the root to
 * bind. bind finds all eight required children in a fixed order before it builds the binding. The
 * first child that is not found stops the search, and a NullPointerException names its id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.SearchTopView;

public final class ActHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSearch;

  /**
   * mRecyclerView, mRvSearchResult and rvSearchHistory are three distinct views, each found under
   * its own id.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRvSearchResult;

  @NonNull
  public final SearchTopView mSearchTopView;

  @NonNull
  public final RelativeLayout rlSearchHistoryTitle;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final AppCompatTextView tvClearHistory;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActHotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRvSearchResult, @NonNull SearchTopView mSearchTopView,
      @NonNull RelativeLayout rlSearchHistoryTitle, @NonNull RecyclerView rvSearchHistory,
      @NonNull AppCompatTextView tvClearHistory, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mRecyclerView = mRecyclerView;
    this.mRvSearchResult = mRvSearchResult;
    this.mSearchTopView = mSearchTopView;
    this.rlSearchHistoryTitle = rlSearchHistoryTitle;
    this.rvSearchHistory = rvSearchHistory;
    this.tvClearHistory = tvClearHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's root; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHotSearchBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a view is not found the block exits with that
    // view's id and the lookups after it are skipped. For example, if the first five views are
    // found but rv_search_history is not, the message ends with "id/rv_search_history".
    missingId: {
      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The ids mRecyclerView, mRvSearchResult and mSearchTopView are matched by those exact
      // names, so a layout that renames them fails here.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRvSearchResult;
      RecyclerView mRvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mRvSearchResult == null) {
        break missingId;
      }

      id = R.id.mSearchTopView;
      SearchTopView mSearchTopView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTopView == null) {
        break missingId;
      }

      id = R.id.rl_search_history_title;
      RelativeLayout rlSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      AppCompatTextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even when all eight children were
      // found.
      return new ActHotSearchBinding((LinearLayout) rootView, llSearch, mRecyclerView,
          mRvSearchResult, mSearchTopView, rlSearchHistoryTitle, rvSearchHistory, tvClearHistory,
          tvTitle);
    }
    // getResourceName gives the "package:id/name" form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

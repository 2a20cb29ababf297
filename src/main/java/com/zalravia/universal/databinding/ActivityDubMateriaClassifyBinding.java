/*
 * Wraps the view tree inflated from activity_dub_materia_classify so callers reach its toolbar,
 * filter rows, icons, labels and refreshable list through typed final fields instead of repeated
 * lookups. Callers either inflate the layout, which hands the new root straight to bind, or pass
 * an already inflated root to bind themselves. bind resolves each child by ID under that root and
 * treats the root itself as the content container. It builds the instance only when every child is
 * found; otherwise it throws, naming the first ID it could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivityDubMateriaClassifyBinding implements ViewBinding {
  /**
   * Returned by getRoot and holds the same object as llContent, because bind casts the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalssifyDifficulty;

  @NonNull
  public final ImageView ivCalssifyType;

  @NonNull
  public final LinearLayout llCalssify;

  @NonNull
  public final LinearLayout llCalssifyDifficulty;

  @NonNull
  public final LinearLayout llCalssifyType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final Toolbar topbar;

  @NonNull
  public final CustomFontTextView tvCalssifyDifficulty;

  @NonNull
  public final CustomFontTextView tvCalssifyType;

  /**
   * Private, so instances come only from bind, after every argument has been found and is
   * non-null.
   */
  private ActivityDubMateriaClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalssifyDifficulty, @NonNull ImageView ivCalssifyType,
      @NonNull LinearLayout llCalssify, @NonNull LinearLayout llCalssifyDifficulty,
      @NonNull LinearLayout llCalssifyType, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh,
      @NonNull Toolbar topbar, @NonNull CustomFontTextView tvCalssifyDifficulty,
      @NonNull CustomFontTextView tvCalssifyType) {
    this.rootView = rootView;
    this.ivCalssifyDifficulty = ivCalssifyDifficulty;
    this.ivCalssifyType = ivCalssifyType;
    this.llCalssify = llCalssify;
    this.llCalssifyDifficulty = llCalssifyDifficulty;
    this.llCalssifyType = llCalssifyType;
    this.llContent = llContent;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.topbar = topbar;
    this.tvCalssifyDifficulty = tvCalssifyDifficulty;
    this.tvCalssifyType = tvCalssifyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubMateriaClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubMateriaClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the step below so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_dub_materia_classify, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubMateriaClassifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    // Breaking out of this labelled block skips the return and reaches the exception with id still
    // set to the last ID tried, which is the one that failed; if rcvList is absent, id equals
    // R.id.rcvList when the break runs.
    missingId: {
      // This order decides which ID is reported when several are missing, since the first absent
      // one in the sequence triggers the break.
      id = R.id.iv_calssify_difficulty;
      ImageView ivCalssifyDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (ivCalssifyDifficulty == null) {
        break missingId;
      }

      id = R.id.iv_calssify_type;
      ImageView ivCalssifyType = ViewBindings.findChildViewById(rootView, id);
      if (ivCalssifyType == null) {
        break missingId;
      }

      id = R.id.ll_calssify;
      LinearLayout llCalssify = ViewBindings.findChildViewById(rootView, id);
      if (llCalssify == null) {
        break missingId;
      }

      id = R.id.ll_calssify_difficulty;
      LinearLayout llCalssifyDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (llCalssifyDifficulty == null) {
        break missingId;
      }

      id = R.id.ll_calssify_type;
      LinearLayout llCalssifyType = ViewBindings.findChildViewById(rootView, id);
      if (llCalssifyType == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast,
      // and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      id = R.id.topbar;
      Toolbar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_calssify_difficulty;
      CustomFontTextView tvCalssifyDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvCalssifyDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_calssify_type;
      CustomFontTextView tvCalssifyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCalssifyType == null) {
        break missingId;
      }

      return new ActivityDubMateriaClassifyBinding((LinearLayout) rootView, ivCalssifyDifficulty,
          ivCalssifyType, llCalssify, llCalssifyDifficulty, llCalssifyType, llContent, rcvList,
          splRefresh, topbar, tvCalssifyDifficulty, tvCalssifyType);
    }
    // Reached only through a break, so id names a view that was not found, and its numeric value
    // is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

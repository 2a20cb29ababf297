/*
 * Binds the activity_sentence_layout views: a RecyclerView, a SmartRefreshLayout and an included
 * title bar that gets its own IncludeTittleBinding. The inflate methods inflate the layout and
 * pass its root to bind. bind finds each child by id, builds the nested binding for the title bar,
 * and either returns the instance or throws with the first id that was missing.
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

public final class ActivitySentenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sentenceRcv;

  @NonNull
  public final SmartRefreshLayout sentenceRefresh;

  /**
   * A nested binding rather than a view; the title bar's own children are reached through it.
   */
  @NonNull
  public final IncludeTittleBinding topBar;

  private ActivitySentenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sentenceRcv, @NonNull SmartRefreshLayout sentenceRefresh,
      @NonNull IncludeTittleBinding topBar) {
    this.rootView = rootView;
    this.sentenceRcv = sentenceRcv;
    this.sentenceRefresh = sentenceRefresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not the parent, is passed to bind; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sentence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentenceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.sentenceRcv;
      RecyclerView sentenceRcv = ViewBindings.findChildViewById(rootView, id);
      if (sentenceRcv == null) {
        break missingId;
      }

      id = R.id.sentenceRefresh;
      SmartRefreshLayout sentenceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sentenceRefresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because only the included layout's own binding knows its type;
      // IncludeTittleBinding.bind then resolves the bar's children.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTittleBinding binding_topBar = IncludeTittleBinding.bind(topBar);

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivitySentenceLayoutBinding((LinearLayout) rootView, sentenceRcv, sentenceRefresh,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

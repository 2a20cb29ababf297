/*
 * Binds the view_load_more layout, a FrameLayout whose children cover a loading state with a
 * progress indicator and text, a failure view, two end views and a prompt text. inflate creates
 * the tree and hands the root to bind. bind resolves seven required children in declaration order
 * and aborts on the first one it cannot find, naming that id in a NullPointerException. The
 * binding holds nothing beyond these references and has no methods to switch between the states,
 * so showing or hiding them is done by the code holding the fields.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.zalravia.common.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadEnd;

  @NonNull
  public final FrameLayout loadMoreLoadEndMaterial;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final QMUILoadingView loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  private ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadMoreLoadEnd,
      @NonNull FrameLayout loadMoreLoadEndMaterial, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull QMUILoadingView loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadEnd = loadMoreLoadEnd;
    this.loadMoreLoadEndMaterial = loadMoreLoadEndMaterial;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout parameters. With attachToParent true it must be
    // non-null, because the root is added with addView on the next line.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All seven lookups run against the same root. findChildViewById searches the root's
      // children and their descendants, not the root itself, so an id placed on the root would
      // count as missing.
      id = R.id.load_more_load_end;
      FrameLayout loadMoreLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEnd == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_material;
      FrameLayout loadMoreLoadEndMaterial = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndMaterial == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // If the layout declares a widget other than QMUILoadingView under this id, the assignment
      // fails with ClassCastException instead of the missing-view error.
      id = R.id.loading_progress;
      QMUILoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // This cast requires a FrameLayout at the top of the layout.
      return new ViewLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEnd,
          loadMoreLoadEndMaterial, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the flip_activity_web_view layout to typed fields. inflate creates the tree
 * and passes its root to bind. bind finds the frame, video container, error page, progress bar,
 * toolbar, top bar and web view by id, in that order, and throws on the first one that is missing.
 * llContent needs no lookup because it is the root view itself, and the top bar is wrapped in a
 * nested binding.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom;
import com.zalravia.common.widget.LollipopFixedJSWebView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Declared as a RelativeLayout, so the view found under flVideoContainer has to be that class
   * for the generic lookup's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout flVideoContainer;

  /**
   * The same object as rootView, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FlipQMUIEmptyViewCustom pageError;

  @NonNull
  public final QMUIProgressBar pbProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final LollipopFixedJSWebView webContent;

  /**
   * Private; bind is the only caller, and it calls it only after each lookup has returned
   * non-null.
   */
  private FlipActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout flVideoContainer,
      @NonNull LinearLayout llContent, @NonNull FlipQMUIEmptyViewCustom pageError,
      @NonNull QMUIProgressBar pbProgress, @NonNull Toolbar toolbar,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar,
      @NonNull LollipopFixedJSWebView webContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flVideoContainer = flVideoContainer;
    this.llContent = llContent;
    this.pageError = pageError;
    this.pbProgress = pbProgress;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root. With attachToParent
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.flip_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityWebViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the constructor call to the throw. id keeps the last id
    // assigned, which is the missing one.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      RelativeLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // No id is assigned and no null check is made here, because the cast root cannot be missing.
      // A root that is not a LinearLayout throws a ClassCastException instead of the missing-view
      // exception.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.page_error;
      FlipQMUIEmptyViewCustom pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      QMUIProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested top bar is bound before web_content is searched for, so an error inside the top
      // bar hides a missing web_content.
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.web_content;
      LollipopFixedJSWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new FlipActivityWebViewBinding((LinearLayout) rootView, flContent, flVideoContainer,
          llContent, pageError, pbProgress, toolbar, binding_topbar, webContent);
    }
    // For example, if only web_content is absent, id equals R.id.web_content here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

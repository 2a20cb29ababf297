/*
 * Binds the views of the flip_activity_unit_words layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child id in a fixed order, and
 * either returns a binding holding all of them or throws an exception naming the first id it could
 * not find. The topbar child is wrapped in its own nested binding, so the views inside it are
 * checked as well.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActivityUnitWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  /**
   * Nested binding over the top bar view; its bind has already required the back, right and title
   * views inside it.
   */
  @NonNull
  public final FlipCommonTopbarBigBlackTitleBinding topbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private FlipActivityUnitWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull FlipCommonTopbarBigBlackTitleBinding topbar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.topbar = topbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityUnitWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityUnitWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned root is the layout's own root and not
    // the parent. The parent only supplies layout params here, so passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.flip_activity_unit_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityUnitWordsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // was missing.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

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
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // A view missing inside the top bar throws here with that inner id, before tv_desc and
      // tv_title are checked.
      FlipCommonTopbarBigBlackTitleBinding binding_topbar = FlipCommonTopbarBigBlackTitleBinding.bind(topbar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlipActivityUnitWordsBinding((ConstraintLayout) rootView, ivCover, rcvList,
          splRefresh, binding_topbar, tvDesc, tvTitle);
    }
    // For example, if tv_title is absent, id holds R.id.tv_title here and getResourceName turns it
    // into a name ending in id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

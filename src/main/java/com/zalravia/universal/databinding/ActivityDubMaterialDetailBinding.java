/*
 * Binds the layout activity_dub_material_detail, whose root is a SwipeRefreshLayout, and exposes
 * its commit button, back icon, video player view, ranking list and containers as typed fields.
 * Both inflate overloads funnel into bind, which looks up each child under the root and reuses the
 * root as the refresh layout field. A child not found stops the lookup and raises an exception
 * naming its ID, so a returned binding always has every field set.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.video.player.SampleCoverVideo;

public final class ActivityDubMaterialDetailBinding implements ViewBinding {
  /**
   * The same object as splRefresh, since bind uses the cast root for both fields.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final SampleCoverVideo myJzvdStd;

  @NonNull
  public final RecyclerView rcvPaihang;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  private ActivityDubMaterialDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llCommit,
      @NonNull SampleCoverVideo myJzvdStd, @NonNull RecyclerView rcvPaihang,
      @NonNull SwipeRefreshLayout splRefresh) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.llCommit = llCommit;
    this.myJzvdStd = myJzvdStd;
    this.rcvPaihang = rcvPaihang;
    this.splRefresh = splRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent, so layout params come from that parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.activity_dub_material_detail, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubMaterialDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    // A break here jumps past the return, leaving id at the ID that just failed; for example a
    // missing myJzvdStd leaves id equal to R.id.myJzvdStd.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.myJzvdStd;
      SampleCoverVideo myJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (myJzvdStd == null) {
        break missingId;
      }

      id = R.id.rcv_paihang;
      RecyclerView rcvPaihang = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaihang == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so this field comes from casting it; a root
      // of another type fails here with ClassCastException.
      SwipeRefreshLayout splRefresh = (SwipeRefreshLayout) rootView;

      return new ActivityDubMaterialDetailBinding((SwipeRefreshLayout) rootView, btnCommit,
          clContent, ivBack, llCommit, myJzvdStd, rcvPaihang, splRefresh);
    }
    // Only runs after a failed lookup, turning the numeric ID into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

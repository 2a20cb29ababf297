/*
 * Holds typed references to the views of the activity_mix_video_result layout, including a
 * MyJZVideoPlayer, three ProgressBars and a group of LinearLayout and TextView pairs. inflate
 * creates the view tree and delegates to bind, which checks each required ID in turn. bind either
 * returns a fully populated binding or throws, naming the first missing ID. Callers reach the
 * views through the public final fields and the LinearLayout root through getRoot.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.media.MyJZVideoPlayer;

public final class ActivityMixVideoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivHideScore;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The lookup
   * accepts any view type at this ID.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBuyvip;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llLiuli;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llMiddleTitle;

  /**
   * Declared as a ConstraintLayout. The view with ID ll_right must be a ConstraintLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final LinearLayout llShowScore;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llWanzheng;

  @NonNull
  public final LinearLayout llZhunque;

  /**
   * Bound from an ID written in camel case, R.id.myJzvdStd, unlike the underscore IDs around it.
   */
  @NonNull
  public final MyJZVideoPlayer myJzvdStd;

  /**
   * These three ProgressBars are bound from pb_biaozhun, pb_liuli and pb_wanzheng. A layout change
   * that renames any of those IDs must also change bind.
   */
  @NonNull
  public final ProgressBar pbBiaozhun;

  @NonNull
  public final ProgressBar pbLiuli;

  @NonNull
  public final ProgressBar pbWanzheng;

  @NonNull
  public final TextView tvBuyvip;

  /**
   * tvCommit and tvMiddleTitle are typed as CustomFontTextView. The layout must declare that class
   * at those IDs, while the other text fields accept any TextView.
   */
  @NonNull
  public final CustomFontTextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLiuliSource;

  @NonNull
  public final CustomFontTextView tvMiddleTitle;

  @NonNull
  public final TextView tvNandu;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWanzhengSource;

  @NonNull
  public final TextView tvZhunqueSource;

  /**
   * Private and reached only from bind, which passes the arguments positionally. Many adjacent
   * parameters share a type, so a reordering mistake here or at the call in bind compiles and
   * silently mislabels fields.
   */
  private ActivityMixVideoResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivHideScore, @NonNull View line1, @NonNull LinearLayout llBuyvip,
      @NonNull LinearLayout llCommit, @NonNull LinearLayout llLiuli, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llMiddleTitle, @NonNull ConstraintLayout llRight,
      @NonNull LinearLayout llShowScore, @NonNull LinearLayout llTabs,
      @NonNull LinearLayout llWanzheng, @NonNull LinearLayout llZhunque,
      @NonNull MyJZVideoPlayer myJzvdStd, @NonNull ProgressBar pbBiaozhun,
      @NonNull ProgressBar pbLiuli, @NonNull ProgressBar pbWanzheng, @NonNull TextView tvBuyvip,
      @NonNull CustomFontTextView tvCommit, @NonNull TextView tvDesc,
      @NonNull TextView tvLiuliSource, @NonNull CustomFontTextView tvMiddleTitle,
      @NonNull TextView tvNandu, @NonNull TextView tvSource, @NonNull TextView tvTitle,
      @NonNull TextView tvWanzhengSource, @NonNull TextView tvZhunqueSource) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivHideScore = ivHideScore;
    this.line1 = line1;
    this.llBuyvip = llBuyvip;
    this.llCommit = llCommit;
    this.llLiuli = llLiuli;
    this.llMiddle = llMiddle;
    this.llMiddleTitle = llMiddleTitle;
    this.llRight = llRight;
    this.llShowScore = llShowScore;
    this.llTabs = llTabs;
    this.llWanzheng = llWanzheng;
    this.llZhunque = llZhunque;
    this.myJzvdStd = myJzvdStd;
    this.pbBiaozhun = pbBiaozhun;
    this.pbLiuli = pbLiuli;
    this.pbWanzheng = pbWanzheng;
    this.tvBuyvip = tvBuyvip;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvLiuliSource = tvLiuliSource;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvNandu = tvNandu;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvWanzhengSource = tvWanzhengSource;
    this.tvZhunqueSource = tvZhunqueSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A supplied parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_mix_video_result, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixVideoResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID, from cl_content to tv_zhunque_source. Each step
    // writes id first, so after a break id identifies the first view the layout lacks. Views
    // checked later are never looked up.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches only the descendants of rootView. The typed assignment casts
      // the result, so a wrong view type at an ID throws ClassCastException instead of reporting a
      // missing view.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hide_score;
      ImageView ivHideScore = ViewBindings.findChildViewById(rootView, id);
      if (ivHideScore == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_buyvip;
      LinearLayout llBuyvip = ViewBindings.findChildViewById(rootView, id);
      if (llBuyvip == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.ll_liuli;
      LinearLayout llLiuli = ViewBindings.findChildViewById(rootView, id);
      if (llLiuli == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_middle_title;
      LinearLayout llMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleTitle == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_show_score;
      LinearLayout llShowScore = ViewBindings.findChildViewById(rootView, id);
      if (llShowScore == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.ll_wanzheng;
      LinearLayout llWanzheng = ViewBindings.findChildViewById(rootView, id);
      if (llWanzheng == null) {
        break missingId;
      }

      id = R.id.ll_zhunque;
      LinearLayout llZhunque = ViewBindings.findChildViewById(rootView, id);
      if (llZhunque == null) {
        break missingId;
      }

      // A MyJZVideoPlayer must sit at this ID. A plain VideoView or any other type there throws
      // ClassCastException at this assignment.
      id = R.id.myJzvdStd;
      MyJZVideoPlayer myJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (myJzvdStd == null) {
        break missingId;
      }

      id = R.id.pb_biaozhun;
      ProgressBar pbBiaozhun = ViewBindings.findChildViewById(rootView, id);
      if (pbBiaozhun == null) {
        break missingId;
      }

      id = R.id.pb_liuli;
      ProgressBar pbLiuli = ViewBindings.findChildViewById(rootView, id);
      if (pbLiuli == null) {
        break missingId;
      }

      id = R.id.pb_wanzheng;
      ProgressBar pbWanzheng = ViewBindings.findChildViewById(rootView, id);
      if (pbWanzheng == null) {
        break missingId;
      }

      id = R.id.tv_buyvip;
      TextView tvBuyvip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyvip == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      CustomFontTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_liuli_source;
      TextView tvLiuliSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuliSource == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      CustomFontTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_nandu;
      TextView tvNandu = ViewBindings.findChildViewById(rootView, id);
      if (tvNandu == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wanzheng_source;
      TextView tvWanzhengSource = ViewBindings.findChildViewById(rootView, id);
      if (tvWanzhengSource == null) {
        break missingId;
      }

      id = R.id.tv_zhunque_source;
      TextView tvZhunqueSource = ViewBindings.findChildViewById(rootView, id);
      if (tvZhunqueSource == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's top element to be a LinearLayout. The argument
      // order must match the constructor's parameter list exactly.
      return new ActivityMixVideoResultBinding((LinearLayout) rootView, clContent, ivBack,
          ivHideScore, line1, llBuyvip, llCommit, llLiuli, llMiddle, llMiddleTitle, llRight,
          llShowScore, llTabs, llWanzheng, llZhunque, myJzvdStd, pbBiaozhun, pbLiuli, pbWanzheng,
          tvBuyvip, tvCommit, tvDesc, tvLiuliSource, tvMiddleTitle, tvNandu, tvSource, tvTitle,
          tvWanzhengSource, tvZhunqueSource);
    }
    // Reached only by a break. For example, if tv_nandu is missing but every earlier ID is
    // present, the message names "<package>:id/tv_nandu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

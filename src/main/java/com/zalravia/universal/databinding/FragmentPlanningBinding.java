/*
 * Holds typed references to the thirty views of the fragment_planning layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from the layout resource and hands it to bind. bind
 * searches the root's descendants for twenty-nine ids in a fixed order, stops at the first one not
 * found, and otherwise passes every view to the private constructor. llPlanning is not looked up:
 * it is the root itself, so it and getRoot return the same object. Because construction happens
 * only after every lookup succeeds, no public field is ever null and all of them belong to one
 * tree.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zalravia.universal.R;

public final class FragmentPlanningBinding implements ViewBinding {
  /**
   * The root of the tree, which is also exposed publicly as llPlanning.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names are the camel-cased form of the ids that bind looks up; for example iv_avatar
   * gives ivAvatar, while currentReadMore is an id already written that way.
   */
  @NonNull
  public final AppCompatTextView currentReadMore;

  @NonNull
  public final RelativeLayout cvSubscriptionSortMore;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llDubbingWorks;

  @NonNull
  public final LinearLayoutCompat llMineCollect;

  @NonNull
  public final LinearLayoutCompat llMineDownload;

  /**
   * Not found by id but taken from the root in bind, so this field and getRoot always refer to the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout llPlanning;

  @NonNull
  public final LinearLayoutCompat llStudyInfo;

  @NonNull
  public final LinearLayoutCompat myUpload;

  @NonNull
  public final AppCompatTextView planingNoteCount;

  @NonNull
  public final RecyclerView planningCurrentReadRcv;

  @NonNull
  public final LinearLayoutCompat planningNote;

  @NonNull
  public final LinearLayoutCompat planningSentence;

  @NonNull
  public final AppCompatTextView planningSentenceCount;

  @NonNull
  public final LinearLayoutCompat rlGlossary;

  @NonNull
  public final QMUIFrameLayout rlMineCourse;

  @NonNull
  public final RelativeLayout rlRanking;

  @NonNull
  public final RelativeLayout rlSubscriptionSort;

  @NonNull
  public final TabLayout tabPlanning;

  @NonNull
  public final AppCompatTextView tvCourseCount;

  @NonNull
  public final AppCompatTextView tvGlossaryCount;

  @NonNull
  public final AppCompatTextView tvMineSubscription;

  @NonNull
  public final AppCompatTextView tvPlanningCurrentSort;

  @NonNull
  public final AppCompatTextView tvPlanningSortMore;

  @NonNull
  public final AppCompatTextView tvSignSuccessCount;

  @NonNull
  public final AppCompatTextView tvTodayRanking;

  @NonNull
  public final AppCompatTextView tvTodayRankingTips;

  @NonNull
  public final AppCompatTextView tvTodayStudyDuration;

  @NonNull
  public final AppCompatTextView tvTotalStudyDuration;

  @NonNull
  public final ViewPager2 vpPlanning;

  /**
   * Only bind calls this. It passes the root first and then the views in the order of the field
   * declarations. Because the constructor is private, adding a view means changing the field, the
   * parameter, the assignment and the call in bind together.
   */
  private FragmentPlanningBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView currentReadMore,
      @NonNull RelativeLayout cvSubscriptionSortMore, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayoutCompat llDubbingWorks, @NonNull LinearLayoutCompat llMineCollect,
      @NonNull LinearLayoutCompat llMineDownload, @NonNull CoordinatorLayout llPlanning,
      @NonNull LinearLayoutCompat llStudyInfo, @NonNull LinearLayoutCompat myUpload,
      @NonNull AppCompatTextView planingNoteCount, @NonNull RecyclerView planningCurrentReadRcv,
      @NonNull LinearLayoutCompat planningNote, @NonNull LinearLayoutCompat planningSentence,
      @NonNull AppCompatTextView planningSentenceCount, @NonNull LinearLayoutCompat rlGlossary,
      @NonNull QMUIFrameLayout rlMineCourse, @NonNull RelativeLayout rlRanking,
      @NonNull RelativeLayout rlSubscriptionSort, @NonNull TabLayout tabPlanning,
      @NonNull AppCompatTextView tvCourseCount, @NonNull AppCompatTextView tvGlossaryCount,
      @NonNull AppCompatTextView tvMineSubscription,
      @NonNull AppCompatTextView tvPlanningCurrentSort,
      @NonNull AppCompatTextView tvPlanningSortMore, @NonNull AppCompatTextView tvSignSuccessCount,
      @NonNull AppCompatTextView tvTodayRanking, @NonNull AppCompatTextView tvTodayRankingTips,
      @NonNull AppCompatTextView tvTodayStudyDuration,
      @NonNull AppCompatTextView tvTotalStudyDuration, @NonNull ViewPager2 vpPlanning) {
    // rootView and llPlanning receive the same object here.
    this.rootView = rootView;
    this.currentReadMore = currentReadMore;
    this.cvSubscriptionSortMore = cvSubscriptionSortMore;
    this.ivAvatar = ivAvatar;
    this.llDubbingWorks = llDubbingWorks;
    this.llMineCollect = llMineCollect;
    this.llMineDownload = llMineDownload;
    this.llPlanning = llPlanning;
    this.llStudyInfo = llStudyInfo;
    this.myUpload = myUpload;
    this.planingNoteCount = planingNoteCount;
    this.planningCurrentReadRcv = planningCurrentReadRcv;
    this.planningNote = planningNote;
    this.planningSentence = planningSentence;
    this.planningSentenceCount = planningSentenceCount;
    this.rlGlossary = rlGlossary;
    this.rlMineCourse = rlMineCourse;
    this.rlRanking = rlRanking;
    this.rlSubscriptionSort = rlSubscriptionSort;
    this.tabPlanning = tabPlanning;
    this.tvCourseCount = tvCourseCount;
    this.tvGlossaryCount = tvGlossaryCount;
    this.tvMineSubscription = tvMineSubscription;
    this.tvPlanningCurrentSort = tvPlanningCurrentSort;
    this.tvPlanningSortMore = tvPlanningSortMore;
    this.tvSignSuccessCount = tvSignSuccessCount;
    this.tvTodayRanking = tvTodayRanking;
    this.tvTodayRankingTips = tvTodayRankingTips;
    this.tvTodayStudyDuration = tvTodayStudyDuration;
    this.tvTotalStudyDuration = tvTotalStudyDuration;
    this.vpPlanning = vpPlanning;
  }

  /**
   * Returns CoordinatorLayout rather than View, which narrows the ViewBinding contract so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies the root's layout
    // params, and the attach happens below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view already inflated from fragment_planning, not only trees made by inflate,
   * but rootView must be the layout's CoordinatorLayout root and not one of its children.
   */
  @NonNull
  public static FragmentPlanningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If only vp_planning is absent, the twenty-eight earlier lookups succeed, the last assignment
    // leaves id at R.id.vp_planning, and that is the name reported.
    missingId: {
      id = R.id.currentReadMore;
      // The view type is inferred from the variable, so a view of a different class under this id
      // throws ClassCastException at the assignment rather than giving null.
      AppCompatTextView currentReadMore = ViewBindings.findChildViewById(rootView, id);
      if (currentReadMore == null) {
        break missingId;
      }

      id = R.id.cv_subscription_sort_more;
      RelativeLayout cvSubscriptionSortMore = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionSortMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_dubbing_works;
      LinearLayoutCompat llDubbingWorks = ViewBindings.findChildViewById(rootView, id);
      if (llDubbingWorks == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayoutCompat llMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_mine_download;
      LinearLayoutCompat llMineDownload = ViewBindings.findChildViewById(rootView, id);
      if (llMineDownload == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only among the root's
      // children. No id is set, since this step cannot fail for a missing view. The cast does
      // throw ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout llPlanning = (CoordinatorLayout) rootView;

      // id still holds R.id.ll_mine_download until it is reassigned here, which is harmless
      // because that lookup has already passed.
      id = R.id.ll_study_info;
      LinearLayoutCompat llStudyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStudyInfo == null) {
        break missingId;
      }

      id = R.id.my_upload;
      LinearLayoutCompat myUpload = ViewBindings.findChildViewById(rootView, id);
      if (myUpload == null) {
        break missingId;
      }

      id = R.id.planing_note_count;
      AppCompatTextView planingNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (planingNoteCount == null) {
        break missingId;
      }

      id = R.id.planning_current_read_rcv;
      RecyclerView planningCurrentReadRcv = ViewBindings.findChildViewById(rootView, id);
      if (planningCurrentReadRcv == null) {
        break missingId;
      }

      id = R.id.planning_note;
      LinearLayoutCompat planningNote = ViewBindings.findChildViewById(rootView, id);
      if (planningNote == null) {
        break missingId;
      }

      id = R.id.planning_sentence;
      LinearLayoutCompat planningSentence = ViewBindings.findChildViewById(rootView, id);
      if (planningSentence == null) {
        break missingId;
      }

      id = R.id.planning_sentence_count;
      AppCompatTextView planningSentenceCount = ViewBindings.findChildViewById(rootView, id);
      if (planningSentenceCount == null) {
        break missingId;
      }

      id = R.id.rl_glossary;
      LinearLayoutCompat rlGlossary = ViewBindings.findChildViewById(rootView, id);
      if (rlGlossary == null) {
        break missingId;
      }

      id = R.id.rl_mine_course;
      QMUIFrameLayout rlMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlMineCourse == null) {
        break missingId;
      }

      id = R.id.rl_ranking;
      RelativeLayout rlRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlRanking == null) {
        break missingId;
      }

      id = R.id.rl_subscription_sort;
      RelativeLayout rlSubscriptionSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscriptionSort == null) {
        break missingId;
      }

      id = R.id.tab_planning;
      TabLayout tabPlanning = ViewBindings.findChildViewById(rootView, id);
      if (tabPlanning == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      AppCompatTextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_glossary_count;
      AppCompatTextView tvGlossaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGlossaryCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_subscription;
      AppCompatTextView tvMineSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSubscription == null) {
        break missingId;
      }

      id = R.id.tv_planning_current_sort;
      AppCompatTextView tvPlanningCurrentSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanningCurrentSort == null) {
        break missingId;
      }

      id = R.id.tv_planning_sort_more;
      AppCompatTextView tvPlanningSortMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanningSortMore == null) {
        break missingId;
      }

      id = R.id.tv_sign_success_count;
      AppCompatTextView tvSignSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSuccessCount == null) {
        break missingId;
      }

      id = R.id.tv_today_ranking;
      AppCompatTextView tvTodayRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRanking == null) {
        break missingId;
      }

      id = R.id.tv_today_ranking_tips;
      AppCompatTextView tvTodayRankingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRankingTips == null) {
        break missingId;
      }

      id = R.id.tv_today_study_duration;
      AppCompatTextView tvTodayStudyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_study_duration;
      AppCompatTextView tvTotalStudyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudyDuration == null) {
        break missingId;
      }

      // vp_planning is the last lookup, so a binding is built only when this final search also
      // succeeds.
      id = R.id.vp_planning;
      ViewPager2 vpPlanning = ViewBindings.findChildViewById(rootView, id);
      if (vpPlanning == null) {
        break missingId;
      }

      // All twenty-nine lookups have passed at this point. rootView is cast again for the root
      // parameter, and it is the same object as llPlanning.
      return new FragmentPlanningBinding((CoordinatorLayout) rootView, currentReadMore,
          cvSubscriptionSortMore, ivAvatar, llDubbingWorks, llMineCollect, llMineDownload,
          llPlanning, llStudyInfo, myUpload, planingNoteCount, planningCurrentReadRcv,
          planningNote, planningSentence, planningSentenceCount, rlGlossary, rlMineCourse,
          rlRanking, rlSubscriptionSort, tabPlanning, tvCourseCount, tvGlossaryCount,
          tvMineSubscription, tvPlanningCurrentSort, tvPlanningSortMore, tvSignSuccessCount,
          tvTodayRanking, tvTodayRankingTips, tvTodayStudyDuration, tvTotalStudyDuration,
          vpPlanning);
    }
    // Runs only after a break. getResourceName turns the int id into the full resource name, for
    // example one ending in id/tv_course_count, so the exception names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks any of these ids fail as
    // soon as bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

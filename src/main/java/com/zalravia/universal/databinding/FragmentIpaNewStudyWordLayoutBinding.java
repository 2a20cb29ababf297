/*
 * Binds one inflated copy of the fragment_ipa_new_study_word_layout resource to typed Java
 * references, so callers reach its child views through fields instead of repeated findViewById
 * calls. The inflate overloads turn the layout resource into a view tree and pass its root to
 * bind, which looks up every required child id in a fixed sequence and builds the holder only when
 * all of them resolve. bind fails fast with a NullPointerException naming the first absent id, so
 * an instance never holds a null field. The root view and every child reference are final and set
 * once by the private constructor, so each instance stays tied to the single view tree it was
 * built from.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;
import com.zalravia.universal.view.RelativeSwitcherView;

/**
 * Immutable holder tied to one view tree; keeping an instance alive also keeps that whole tree
 * reachable, so a fragment that stores it past its view's lifetime holds those views in memory
 * until the reference is dropped.
 */
public final class FragmentIpaNewStudyWordLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; it is reachable only
   * through getRoot, which keeps the holder's outer view read-only to callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final, set once by the constructor and non-null by construction,
   * since bind only reaches the constructor after every lookup returned a view; the declared type
   * is the narrowest class the code relies on, and a layout element of that class or any subclass
   * is accepted.
   */
  @NonNull
  public final AppCompatImageView icAccountHead;

  @NonNull
  public final LinearLayoutCompat ipaNewCloze;

  @NonNull
  public final LinearLayoutCompat ipaNewEnExplain;

  @NonNull
  public final LinearLayoutCompat ipaNewFastWord;

  @NonNull
  public final LinearLayoutCompat ipaNewLessonLearn;

  @NonNull
  public final LinearLayoutCompat ipaNewSentenceTrain;

  @NonNull
  public final LinearLayoutCompat ipaNewStory;

  /**
   * QMUILinearLayout and the other com.qmuiteam types come from the QMUI library, so the layout
   * element with this id must be that class or a subclass of it, or the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout ipaNewStudyDeskMate;

  @NonNull
  public final QMUILinearLayout ipaNewStudyDictateNew;

  @NonNull
  public final AppCompatImageView ipaNewStudyHeadBg;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyListening;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyListeningExpress;

  @NonNull
  public final LinearLayoutCompat ipaNewStudySeeCn;

  @NonNull
  public final LinearLayoutCompat ipaNewStudySeeEn;

  @NonNull
  public final LinearLayoutCompat ipaNewStudySpell;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordAffixStatistics;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordBook;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordBookHead;

  /**
   * Declared as QMUIRadiusImageView rather than a plain ImageView, so code using this field can
   * call that class's own methods directly without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView ipaNewStudyWordBookImg;

  @NonNull
  public final TextView ipaNewStudyWordBookName;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordBookView;

  @NonNull
  public final TextView ipaNewStudyWordChangeBook;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordChangePlan;

  @NonNull
  public final QMUIButton ipaNewStudyWordEmptySelectBook;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordEmptyView;

  /**
   * QMUIProgressBar is a QMUI widget, not android.widget.ProgressBar, so its progress API is the
   * library's own; the matching lookup in bind requires the same class.
   */
  @NonNull
  public final QMUIProgressBar ipaNewStudyWordProgress;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordReciteHistory;

  @NonNull
  public final TextView ipaNewStudyWordReciteHistoryMore;

  @NonNull
  public final TextView ipaNewStudyWordRecitePreview;

  @NonNull
  public final TextView ipaNewStudyWordStudyDayLeave;

  @NonNull
  public final TextView ipaNewStudyWordStudyLearnedCount;

  @NonNull
  public final TextView ipaNewStudyWordStudyMasterCount;

  @NonNull
  public final TextView ipaNewStudyWordStudyMode;

  /**
   * Declared as the framework ImageView, unlike icAccountHead and ipaNewStudyHeadBg, which require
   * AppCompatImageView; so either class in the layout passes the lookup for this id.
   */
  @NonNull
  public final ImageView ipaNewStudyWordStudyModeLogo;

  @NonNull
  public final TextView ipaNewStudyWordStudyPlan;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordStudySignInCalendar;

  @NonNull
  public final QMUIButton ipaNewStudyWordStudyStart;

  @NonNull
  public final TextView ipaNewStudyWordStudyTodayTask;

  @NonNull
  public final TextView ipaNewStudyWordStudyTodayTaskState;

  @NonNull
  public final TextView ipaNewStudyWordStudyTotalBook;

  @NonNull
  public final TextView ipaNewStudyWordStudyTotalCollected;

  /**
   * The collected, delete, learn and learned totals each come as a TextView plus a
   * LinearLayoutCompat with a matching name; the two are separate ids looked up independently, so
   * both must exist in the layout.
   */
  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordStudyTotalCollectedView;

  @NonNull
  public final TextView ipaNewStudyWordStudyTotalDelete;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordStudyTotalDeleteView;

  @NonNull
  public final TextView ipaNewStudyWordStudyTotalLearn;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordStudyTotalLearnView;

  @NonNull
  public final TextView ipaNewStudyWordStudyTotalLearned;

  @NonNull
  public final LinearLayoutCompat ipaNewStudyWordStudyTotalLearnedView;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordStudyView;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordTodayView;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordYbStatistics;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWordZrpdStatistics;

  @NonNull
  public final QMUILinearLayout ipaNewStudyWrongBook;

  @NonNull
  public final LinearLayoutCompat ipaNewWalkman;

  @NonNull
  public final LinearLayoutCompat ipaNewXiaoxiaole;

  @NonNull
  public final LinearLayout llAccountLayout;

  /**
   * Shares most of its name with ipaNewStudyWordStudyView but is bound from the distinct id
   * ll_ipa_new_study_word_study_view, so the two fields refer to two different views.
   */
  @NonNull
  public final QMUILinearLayout llIpaNewStudyWordStudyView;

  @NonNull
  public final TextView newStudy;

  @NonNull
  public final QMUIButton reciteBtn;

  @NonNull
  public final TextView reciteStudy;

  /**
   * A RelativeLayout inside the tree, separate from the private rootView even though both have the
   * same class.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final QMUIButton studyBtn;

  /**
   * RelativeSwitcherView is a class of this project's view package; the lookup for
   * switcherView_notice succeeds only if the layout declares that class or a subclass of it there.
   */
  @NonNull
  public final RelativeSwitcherView switcherViewNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wordsSettingLayout;

  /**
   * Private, so bind is the only way in; it stores its arguments without checks, so the non-null
   * guarantee on the fields rests entirely on bind's lookups.
   */
  private FragmentIpaNewStudyWordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icAccountHead, @NonNull LinearLayoutCompat ipaNewCloze,
      @NonNull LinearLayoutCompat ipaNewEnExplain, @NonNull LinearLayoutCompat ipaNewFastWord,
      @NonNull LinearLayoutCompat ipaNewLessonLearn, @NonNull LinearLayoutCompat ipaNewSentenceTrain,
      @NonNull LinearLayoutCompat ipaNewStory, @NonNull QMUILinearLayout ipaNewStudyDeskMate,
      @NonNull QMUILinearLayout ipaNewStudyDictateNew, @NonNull AppCompatImageView ipaNewStudyHeadBg,
      @NonNull LinearLayoutCompat ipaNewStudyListening,
      @NonNull LinearLayoutCompat ipaNewStudyListeningExpress,
      @NonNull LinearLayoutCompat ipaNewStudySeeCn, @NonNull LinearLayoutCompat ipaNewStudySeeEn,
      @NonNull LinearLayoutCompat ipaNewStudySpell,
      @NonNull QMUILinearLayout ipaNewStudyWordAffixStatistics,
      @NonNull QMUILinearLayout ipaNewStudyWordBook,
      @NonNull LinearLayoutCompat ipaNewStudyWordBookHead,
      @NonNull QMUIRadiusImageView ipaNewStudyWordBookImg,
      @NonNull TextView ipaNewStudyWordBookName, @NonNull LinearLayoutCompat ipaNewStudyWordBookView,
      @NonNull TextView ipaNewStudyWordChangeBook,
      @NonNull QMUILinearLayout ipaNewStudyWordChangePlan,
      @NonNull QMUIButton ipaNewStudyWordEmptySelectBook,
      @NonNull QMUILinearLayout ipaNewStudyWordEmptyView,
      @NonNull QMUIProgressBar ipaNewStudyWordProgress,
      @NonNull LinearLayoutCompat ipaNewStudyWordReciteHistory,
      @NonNull TextView ipaNewStudyWordReciteHistoryMore,
      @NonNull TextView ipaNewStudyWordRecitePreview,
      @NonNull TextView ipaNewStudyWordStudyDayLeave, @NonNull TextView ipaNewStudyWordStudyLearnedCount,
      @NonNull TextView ipaNewStudyWordStudyMasterCount, @NonNull TextView ipaNewStudyWordStudyMode,
      @NonNull ImageView ipaNewStudyWordStudyModeLogo, @NonNull TextView ipaNewStudyWordStudyPlan,
      @NonNull LinearLayoutCompat ipaNewStudyWordStudySignInCalendar,
      @NonNull QMUIButton ipaNewStudyWordStudyStart,
      @NonNull TextView ipaNewStudyWordStudyTodayTask,
      @NonNull TextView ipaNewStudyWordStudyTodayTaskState,
      @NonNull TextView ipaNewStudyWordStudyTotalBook,
      @NonNull TextView ipaNewStudyWordStudyTotalCollected,
      @NonNull LinearLayoutCompat ipaNewStudyWordStudyTotalCollectedView,
      @NonNull TextView ipaNewStudyWordStudyTotalDelete,
      @NonNull LinearLayoutCompat ipaNewStudyWordStudyTotalDeleteView,
      @NonNull TextView ipaNewStudyWordStudyTotalLearn,
      @NonNull LinearLayoutCompat ipaNewStudyWordStudyTotalLearnView,
      @NonNull TextView ipaNewStudyWordStudyTotalLearned,
      @NonNull LinearLayoutCompat ipaNewStudyWordStudyTotalLearnedView,
      @NonNull QMUILinearLayout ipaNewStudyWordStudyView,
      @NonNull QMUILinearLayout ipaNewStudyWordTodayView,
      @NonNull QMUILinearLayout ipaNewStudyWordYbStatistics,
      @NonNull QMUILinearLayout ipaNewStudyWordZrpdStatistics,
      @NonNull QMUILinearLayout ipaNewStudyWrongBook,
      @NonNull LinearLayoutCompat ipaNewWalkman,
      @NonNull LinearLayoutCompat ipaNewXiaoxiaole, @NonNull LinearLayout llAccountLayout,
      @NonNull QMUILinearLayout llIpaNewStudyWordStudyView, @NonNull TextView newStudy,
      @NonNull QMUIButton reciteBtn, @NonNull TextView reciteStudy,
      @NonNull RelativeLayout rlTitle, @NonNull QMUIButton studyBtn,
      @NonNull RelativeSwitcherView switcherViewNotice, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull LinearLayout wordsSettingLayout) {
    // Plain field stores with no work and no dependence on order; the parameter order, though,
    // must match the argument list in bind exactly, because many neighbouring parameters share a
    // type and a swap would still compile.
    this.rootView = rootView;
    this.icAccountHead = icAccountHead;
    this.ipaNewCloze = ipaNewCloze;
    this.ipaNewEnExplain = ipaNewEnExplain;
    this.ipaNewFastWord = ipaNewFastWord;
    this.ipaNewLessonLearn = ipaNewLessonLearn;
    this.ipaNewSentenceTrain = ipaNewSentenceTrain;
    this.ipaNewStory = ipaNewStory;
    this.ipaNewStudyDeskMate = ipaNewStudyDeskMate;
    this.ipaNewStudyDictateNew = ipaNewStudyDictateNew;
    this.ipaNewStudyHeadBg = ipaNewStudyHeadBg;
    this.ipaNewStudyListening = ipaNewStudyListening;
    this.ipaNewStudyListeningExpress = ipaNewStudyListeningExpress;
    this.ipaNewStudySeeCn = ipaNewStudySeeCn;
    this.ipaNewStudySeeEn = ipaNewStudySeeEn;
    this.ipaNewStudySpell = ipaNewStudySpell;
    this.ipaNewStudyWordAffixStatistics = ipaNewStudyWordAffixStatistics;
    this.ipaNewStudyWordBook = ipaNewStudyWordBook;
    this.ipaNewStudyWordBookHead = ipaNewStudyWordBookHead;
    this.ipaNewStudyWordBookImg = ipaNewStudyWordBookImg;
    this.ipaNewStudyWordBookName = ipaNewStudyWordBookName;
    this.ipaNewStudyWordBookView = ipaNewStudyWordBookView;
    this.ipaNewStudyWordChangeBook = ipaNewStudyWordChangeBook;
    this.ipaNewStudyWordChangePlan = ipaNewStudyWordChangePlan;
    this.ipaNewStudyWordEmptySelectBook = ipaNewStudyWordEmptySelectBook;
    this.ipaNewStudyWordEmptyView = ipaNewStudyWordEmptyView;
    this.ipaNewStudyWordProgress = ipaNewStudyWordProgress;
    this.ipaNewStudyWordReciteHistory = ipaNewStudyWordReciteHistory;
    this.ipaNewStudyWordReciteHistoryMore = ipaNewStudyWordReciteHistoryMore;
    this.ipaNewStudyWordRecitePreview = ipaNewStudyWordRecitePreview;
    this.ipaNewStudyWordStudyDayLeave = ipaNewStudyWordStudyDayLeave;
    this.ipaNewStudyWordStudyLearnedCount = ipaNewStudyWordStudyLearnedCount;
    this.ipaNewStudyWordStudyMasterCount = ipaNewStudyWordStudyMasterCount;
    this.ipaNewStudyWordStudyMode = ipaNewStudyWordStudyMode;
    this.ipaNewStudyWordStudyModeLogo = ipaNewStudyWordStudyModeLogo;
    this.ipaNewStudyWordStudyPlan = ipaNewStudyWordStudyPlan;
    this.ipaNewStudyWordStudySignInCalendar = ipaNewStudyWordStudySignInCalendar;
    this.ipaNewStudyWordStudyStart = ipaNewStudyWordStudyStart;
    this.ipaNewStudyWordStudyTodayTask = ipaNewStudyWordStudyTodayTask;
    this.ipaNewStudyWordStudyTodayTaskState = ipaNewStudyWordStudyTodayTaskState;
    this.ipaNewStudyWordStudyTotalBook = ipaNewStudyWordStudyTotalBook;
    this.ipaNewStudyWordStudyTotalCollected = ipaNewStudyWordStudyTotalCollected;
    this.ipaNewStudyWordStudyTotalCollectedView = ipaNewStudyWordStudyTotalCollectedView;
    this.ipaNewStudyWordStudyTotalDelete = ipaNewStudyWordStudyTotalDelete;
    this.ipaNewStudyWordStudyTotalDeleteView = ipaNewStudyWordStudyTotalDeleteView;
    this.ipaNewStudyWordStudyTotalLearn = ipaNewStudyWordStudyTotalLearn;
    this.ipaNewStudyWordStudyTotalLearnView = ipaNewStudyWordStudyTotalLearnView;
    this.ipaNewStudyWordStudyTotalLearned = ipaNewStudyWordStudyTotalLearned;
    this.ipaNewStudyWordStudyTotalLearnedView = ipaNewStudyWordStudyTotalLearnedView;
    this.ipaNewStudyWordStudyView = ipaNewStudyWordStudyView;
    this.ipaNewStudyWordTodayView = ipaNewStudyWordTodayView;
    this.ipaNewStudyWordYbStatistics = ipaNewStudyWordYbStatistics;
    this.ipaNewStudyWordZrpdStatistics = ipaNewStudyWordZrpdStatistics;
    this.ipaNewStudyWrongBook = ipaNewStudyWrongBook;
    this.ipaNewWalkman = ipaNewWalkman;
    this.ipaNewXiaoxiaole = ipaNewXiaoxiaole;
    this.llAccountLayout = llAccountLayout;
    this.llIpaNewStudyWordStudyView = llIpaNewStudyWordStudyView;
    this.newStudy = newStudy;
    this.reciteBtn = reciteBtn;
    this.reciteStudy = reciteStudy;
    this.rlTitle = rlTitle;
    this.studyBtn = studyBtn;
    this.switcherViewNotice = switcherViewNotice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.wordsSettingLayout = wordsSettingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so the view a fragment hands to the framework and the
    // one this holder wraps are identical.
    return rootView;
  }

  @NonNull
  public static FragmentIpaNewStudyWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root
    // element's layout_ attributes are not applied until some caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpaNewStudyWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with true, LayoutInflater.inflate returns the
    // parent instead of the layout's root, and bind needs the root itself; giving the parent here
    // still lets it build LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_ipa_new_study_word_layout, parent, false);
    // Attaching by hand after inflation yields the same tree as inflating with attachToRoot true,
    // while root still names the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already added to the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentIpaNewStudyWordLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A labelled block: any break jumps past the remaining lookups and the return straight to the
    // statement after the block, so the constructor runs only when every check passed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed and the message names that exact view.
      id = R.id.ic_account_head;
      // findChildViewById is generic, so the cast to the local's declared type happens at this
      // assignment; a view with this id but an incompatible class throws ClassCastException here
      // instead of reaching the null check.
      AppCompatImageView icAccountHead = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id; the check order decides which missing view gets
      // reported, so if ic_account_head and tv_title were both absent only ic_account_head would
      // appear in the message.
      if (icAccountHead == null) {
        break missingId;
      }

      id = R.id.ipa_new_cloze;
      LinearLayoutCompat ipaNewCloze = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewCloze == null) {
        break missingId;
      }

      id = R.id.ipa_new_en_explain;
      LinearLayoutCompat ipaNewEnExplain = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewEnExplain == null) {
        break missingId;
      }

      id = R.id.ipa_new_fast_word;
      LinearLayoutCompat ipaNewFastWord = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewFastWord == null) {
        break missingId;
      }

      id = R.id.ipa_new_lesson_learn;
      LinearLayoutCompat ipaNewLessonLearn = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewLessonLearn == null) {
        break missingId;
      }

      id = R.id.ipa_new_sentence_train;
      LinearLayoutCompat ipaNewSentenceTrain = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewSentenceTrain == null) {
        break missingId;
      }

      id = R.id.ipa_new_story;
      LinearLayoutCompat ipaNewStory = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStory == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_desk_mate;
      QMUILinearLayout ipaNewStudyDeskMate = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyDeskMate == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_dictate_new;
      QMUILinearLayout ipaNewStudyDictateNew = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyDictateNew == null) {
        break missingId;
      }

      // Same required class as icAccountHead; a plain ImageView under this id would fail the typed
      // assignment.
      id = R.id.ipa_new_study_head_bg;
      AppCompatImageView ipaNewStudyHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyHeadBg == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_listening;
      LinearLayoutCompat ipaNewStudyListening = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyListening == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_listening_express;
      LinearLayoutCompat ipaNewStudyListeningExpress = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyListeningExpress == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_see_cn;
      LinearLayoutCompat ipaNewStudySeeCn = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudySeeCn == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_see_en;
      LinearLayoutCompat ipaNewStudySeeEn = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudySeeEn == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_spell;
      LinearLayoutCompat ipaNewStudySpell = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudySpell == null) {
        break missingId;
      }

      // The step is the same for every id: set id, look up, break on null; adding a view means
      // adding such a step and passing the local to the constructor at the matching position.
      id = R.id.ipa_new_study_word_affix_statistics;
      QMUILinearLayout ipaNewStudyWordAffixStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordAffixStatistics == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_book;
      QMUILinearLayout ipaNewStudyWordBook = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordBook == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_book_head;
      LinearLayoutCompat ipaNewStudyWordBookHead = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordBookHead == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_book_img;
      QMUIRadiusImageView ipaNewStudyWordBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordBookImg == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_book_name;
      TextView ipaNewStudyWordBookName = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordBookName == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_book_view;
      LinearLayoutCompat ipaNewStudyWordBookView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordBookView == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_change_book;
      TextView ipaNewStudyWordChangeBook = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordChangeBook == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_change_plan;
      QMUILinearLayout ipaNewStudyWordChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordChangePlan == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_empty_select_book;
      QMUIButton ipaNewStudyWordEmptySelectBook = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordEmptySelectBook == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_empty_view;
      QMUILinearLayout ipaNewStudyWordEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordEmptyView == null) {
        break missingId;
      }

      // The QMUIProgressBar lookup needs the layout's element of that exact library class or a
      // subclass, not the framework ProgressBar.
      id = R.id.ipa_new_study_word_progress;
      QMUIProgressBar ipaNewStudyWordProgress = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordProgress == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_recite_history;
      LinearLayoutCompat ipaNewStudyWordReciteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordReciteHistory == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_recite_history_more;
      TextView ipaNewStudyWordReciteHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordReciteHistoryMore == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_recite_preview;
      TextView ipaNewStudyWordRecitePreview = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordRecitePreview == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_day_leave;
      TextView ipaNewStudyWordStudyDayLeave = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyDayLeave == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_learned_count;
      TextView ipaNewStudyWordStudyLearnedCount = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyLearnedCount == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_master_count;
      TextView ipaNewStudyWordStudyMasterCount = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyMasterCount == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_mode;
      TextView ipaNewStudyWordStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyMode == null) {
        break missingId;
      }

      // Accepts any ImageView, so an AppCompatImageView under this id also passes.
      id = R.id.ipa_new_study_word_study_mode_logo;
      ImageView ipaNewStudyWordStudyModeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyModeLogo == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_plan;
      TextView ipaNewStudyWordStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyPlan == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_sign_in_calendar;
      LinearLayoutCompat ipaNewStudyWordStudySignInCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudySignInCalendar == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_start;
      QMUIButton ipaNewStudyWordStudyStart = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyStart == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_today_task;
      TextView ipaNewStudyWordStudyTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTodayTask == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_today_task_state;
      TextView ipaNewStudyWordStudyTodayTaskState = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTodayTaskState == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_book;
      TextView ipaNewStudyWordStudyTotalBook = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalBook == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_collected;
      TextView ipaNewStudyWordStudyTotalCollected = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalCollected == null) {
        break missingId;
      }

      // Looked up after its TextView partner; if both were missing, only
      // ipa_new_study_word_study_total_collected would be named in the message.
      id = R.id.ipa_new_study_word_study_total_collected_view;
      LinearLayoutCompat ipaNewStudyWordStudyTotalCollectedView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalCollectedView == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_delete;
      TextView ipaNewStudyWordStudyTotalDelete = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalDelete == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_delete_view;
      LinearLayoutCompat ipaNewStudyWordStudyTotalDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalDeleteView == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_learn;
      TextView ipaNewStudyWordStudyTotalLearn = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalLearn == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_learn_view;
      LinearLayoutCompat ipaNewStudyWordStudyTotalLearnView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalLearnView == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_learned;
      TextView ipaNewStudyWordStudyTotalLearned = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalLearned == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_study_total_learned_view;
      LinearLayoutCompat ipaNewStudyWordStudyTotalLearnedView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyTotalLearnedView == null) {
        break missingId;
      }

      // Distinct from ll_ipa_new_study_word_study_view looked up further down; both ids must be
      // present.
      id = R.id.ipa_new_study_word_study_view;
      QMUILinearLayout ipaNewStudyWordStudyView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordStudyView == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_today_view;
      QMUILinearLayout ipaNewStudyWordTodayView = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordTodayView == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_yb_statistics;
      QMUILinearLayout ipaNewStudyWordYbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordYbStatistics == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_word_zrpd_statistics;
      QMUILinearLayout ipaNewStudyWordZrpdStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWordZrpdStatistics == null) {
        break missingId;
      }

      id = R.id.ipa_new_study_wrong_book;
      QMUILinearLayout ipaNewStudyWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewStudyWrongBook == null) {
        break missingId;
      }

      id = R.id.ipa_new_walkman;
      LinearLayoutCompat ipaNewWalkman = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewWalkman == null) {
        break missingId;
      }

      id = R.id.ipa_new_xiaoxiaole;
      LinearLayoutCompat ipaNewXiaoxiaole = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewXiaoxiaole == null) {
        break missingId;
      }

      id = R.id.ll_account_layout;
      LinearLayout llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = R.id.ll_ipa_new_study_word_study_view;
      QMUILinearLayout llIpaNewStudyWordStudyView = ViewBindings.findChildViewById(rootView, id);
      if (llIpaNewStudyWordStudyView == null) {
        break missingId;
      }

      // This id resource is named in camel case, unlike most others here; R.id.newStudy resolves
      // the same way, and the field name matches it directly.
      id = R.id.newStudy;
      TextView newStudy = ViewBindings.findChildViewById(rootView, id);
      if (newStudy == null) {
        break missingId;
      }

      id = R.id.reciteBtn;
      QMUIButton reciteBtn = ViewBindings.findChildViewById(rootView, id);
      if (reciteBtn == null) {
        break missingId;
      }

      id = R.id.reciteStudy;
      TextView reciteStudy = ViewBindings.findChildViewById(rootView, id);
      if (reciteStudy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Another camel-case id; together with reciteBtn these are QMUIButton views, so a framework
      // Button under either id would fail the typed assignment.
      id = R.id.studyBtn;
      QMUIButton studyBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyBtn == null) {
        break missingId;
      }

      // The id name mixes cases as switcherView_notice while the field drops the underscore;
      // renaming the id in the layout means changing this R.id reference too.
      id = R.id.switcherView_notice;
      RelativeSwitcherView switcherViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (switcherViewNotice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching the statement after it means every id above resolved to a
      // view of a compatible class.
      id = R.id.words_setting_layout;
      LinearLayout wordsSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsSettingLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only here, after all child lookups, so a root of
      // another class with every id present still throws ClassCastException rather than the
      // missing-view NullPointerException.
      return new FragmentIpaNewStudyWordLayoutBinding((RelativeLayout) rootView, icAccountHead,
          ipaNewCloze, ipaNewEnExplain, ipaNewFastWord, ipaNewLessonLearn, ipaNewSentenceTrain,
          ipaNewStory, ipaNewStudyDeskMate, ipaNewStudyDictateNew, ipaNewStudyHeadBg,
          ipaNewStudyListening, ipaNewStudyListeningExpress, ipaNewStudySeeCn, ipaNewStudySeeEn,
          ipaNewStudySpell, ipaNewStudyWordAffixStatistics, ipaNewStudyWordBook,
          ipaNewStudyWordBookHead, ipaNewStudyWordBookImg, ipaNewStudyWordBookName,
          ipaNewStudyWordBookView, ipaNewStudyWordChangeBook, ipaNewStudyWordChangePlan,
          ipaNewStudyWordEmptySelectBook, ipaNewStudyWordEmptyView, ipaNewStudyWordProgress,
          ipaNewStudyWordReciteHistory, ipaNewStudyWordReciteHistoryMore,
          ipaNewStudyWordRecitePreview, ipaNewStudyWordStudyDayLeave,
          ipaNewStudyWordStudyLearnedCount, ipaNewStudyWordStudyMasterCount, ipaNewStudyWordStudyMode,
          ipaNewStudyWordStudyModeLogo, ipaNewStudyWordStudyPlan,
          ipaNewStudyWordStudySignInCalendar, ipaNewStudyWordStudyStart, ipaNewStudyWordStudyTodayTask,
          ipaNewStudyWordStudyTodayTaskState, ipaNewStudyWordStudyTotalBook,
          ipaNewStudyWordStudyTotalCollected, ipaNewStudyWordStudyTotalCollectedView,
          ipaNewStudyWordStudyTotalDelete, ipaNewStudyWordStudyTotalDeleteView,
          ipaNewStudyWordStudyTotalLearn, ipaNewStudyWordStudyTotalLearnView,
          ipaNewStudyWordStudyTotalLearned, ipaNewStudyWordStudyTotalLearnedView,
          ipaNewStudyWordStudyView, ipaNewStudyWordTodayView, ipaNewStudyWordYbStatistics,
          ipaNewStudyWordZrpdStatistics, ipaNewStudyWrongBook, ipaNewWalkman, ipaNewXiaoxiaole,
          llAccountLayout, llIpaNewStudyWordStudyView, newStudy, reciteBtn, reciteStudy, rlTitle,
          studyBtn, switcherViewNotice, tvName, tvTitle, wordsSettingLayout);
    }
    // Reached only through a break, so id is always one of the R.id values tried above.
    // getResourceName turns it into a package:type/name string for the message. An id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a custom type; for example, a layout lacking tv_name
    // breaks out at that step, id equals R.id.tv_name, and the message ends in :id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

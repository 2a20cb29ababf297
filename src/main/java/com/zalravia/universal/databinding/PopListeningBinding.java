/*
 * Ties the views of the pop_listening layout to typed, final fields so callers can reach each
 * control without their own lookups. Creation runs inflate, then bind, then the private
 * constructor. inflate builds the view tree from R.layout.pop_listening. bind then finds each of
 * the 34 child views by id in a fixed order and casts the root to RelativeLayout, and the
 * constructor stores them. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object never exists with a field left unset.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.SwitchButton;

/**
 * Holds one reference per required child plus the root. Every field is final and set once by the
 * constructor, so one binding describes one inflated tree, and a fresh inflation needs a fresh
 * call to bind.
 */
public final class PopListeningBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it with the RelativeLayout
   * type that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field here, this is never null after construction, because bind only calls the
   * constructor once every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llGoReport;

  @NonNull
  public final LinearLayout llPlayCircle;

  @NonNull
  public final LinearLayout llPlayClose;

  @NonNull
  public final LinearLayout llPlayCorrect;

  @NonNull
  public final LinearLayout llPlayCycleIndex;

  @NonNull
  public final LinearLayout llPlayCycleTime;

  @NonNull
  public final LinearLayout llPlayDaynight;

  @NonNull
  public final LinearLayout llPlayLight;

  @NonNull
  public final LinearLayout llPlaySize;

  /**
   * Holds a TextView, not a LinearLayout. bind looks up ll_pop_line with that type, so a view of
   * another class under that id throws ClassCastException during bind.
   */
  @NonNull
  public final TextView llPopLine;

  @NonNull
  public final LinearLayout llWordPlay;

  @NonNull
  public final RelativeLayout rlExportText;

  @NonNull
  public final RelativeLayout rlPlayCollection;

  @NonNull
  public final RelativeLayout rlPlayDownload;

  @NonNull
  public final RelativeLayout rlPlayList;

  @NonNull
  public final RelativeLayout rlPlayNote;

  /**
   * The three SwitchButton fields hold the app's own widget class, found under the sb_daynight,
   * sb_light and sb_word_play ids.
   */
  @NonNull
  public final SwitchButton sbDaynight;

  @NonNull
  public final SwitchButton sbLight;

  @NonNull
  public final SwitchButton sbWordPlay;

  @NonNull
  public final LinearLayout settingDialogContent;

  /**
   * settingDialogContentNest and settingDialogContent are looked up separately, so both ids must
   * exist somewhere below the root for bind to succeed.
   */
  @NonNull
  public final NestedScrollView settingDialogContentNest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircleNotice;

  @NonNull
  public final TextView tvCloseNotice;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionImg;

  @NonNull
  public final TextView tvDownloadImg;

  @NonNull
  public final TextView tvExportText;

  @NonNull
  public final TextView tvIndexNotice;

  @NonNull
  public final TextView tvListImg;

  @NonNull
  public final TextView tvNoteImg;

  @NonNull
  public final TextView tvSizeNotice;

  @NonNull
  public final TextView tvTimeNotice;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private PopListeningBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llGoReport, @NonNull LinearLayout llPlayCircle,
      @NonNull LinearLayout llPlayClose, @NonNull LinearLayout llPlayCorrect,
      @NonNull LinearLayout llPlayCycleIndex, @NonNull LinearLayout llPlayCycleTime,
      @NonNull LinearLayout llPlayDaynight, @NonNull LinearLayout llPlayLight,
      @NonNull LinearLayout llPlaySize, @NonNull TextView llPopLine, @NonNull LinearLayout llWordPlay,
      @NonNull RelativeLayout rlExportText, @NonNull RelativeLayout rlPlayCollection,
      @NonNull RelativeLayout rlPlayDownload, @NonNull RelativeLayout rlPlayList,
      @NonNull RelativeLayout rlPlayNote, @NonNull SwitchButton sbDaynight,
      @NonNull SwitchButton sbLight, @NonNull SwitchButton sbWordPlay,
      @NonNull LinearLayout settingDialogContent, @NonNull NestedScrollView settingDialogContentNest,
      @NonNull TextView tvCancel, @NonNull TextView tvCircleNotice, @NonNull TextView tvCloseNotice,
      @NonNull TextView tvCollection, @NonNull TextView tvCollectionImg,
      @NonNull TextView tvDownloadImg, @NonNull TextView tvExportText,
      @NonNull TextView tvIndexNotice, @NonNull TextView tvListImg, @NonNull TextView tvNoteImg,
      @NonNull TextView tvSizeNotice, @NonNull TextView tvTimeNotice) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llGoReport = llGoReport;
    this.llPlayCircle = llPlayCircle;
    this.llPlayClose = llPlayClose;
    this.llPlayCorrect = llPlayCorrect;
    this.llPlayCycleIndex = llPlayCycleIndex;
    this.llPlayCycleTime = llPlayCycleTime;
    this.llPlayDaynight = llPlayDaynight;
    this.llPlayLight = llPlayLight;
    this.llPlaySize = llPlaySize;
    this.llPopLine = llPopLine;
    this.llWordPlay = llWordPlay;
    this.rlExportText = rlExportText;
    this.rlPlayCollection = rlPlayCollection;
    this.rlPlayDownload = rlPlayDownload;
    this.rlPlayList = rlPlayList;
    this.rlPlayNote = rlPlayNote;
    this.sbDaynight = sbDaynight;
    this.sbLight = sbLight;
    this.sbWordPlay = sbWordPlay;
    this.settingDialogContent = settingDialogContent;
    this.settingDialogContentNest = settingDialogContentNest;
    this.tvCancel = tvCancel;
    this.tvCircleNotice = tvCircleNotice;
    this.tvCloseNotice = tvCloseNotice;
    this.tvCollection = tvCollection;
    this.tvCollectionImg = tvCollectionImg;
    this.tvDownloadImg = tvDownloadImg;
    this.tvExportText = tvExportText;
    this.tvIndexNotice = tvIndexNotice;
    this.tvListImg = tvListImg;
    this.tvNoteImg = tvNoteImg;
    this.tvSizeNotice = tvSizeNotice;
    this.tvTimeNotice = tvTimeNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root comes back detached and gets no
   * LayoutParams from a container until a caller adds it somewhere.
   */
  @NonNull
  public static PopListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent. A non-null parent is still used to build that root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.pop_listening, parent, false);
    // Attaching is done here by hand. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but that view must be a RelativeLayout
   * containing all 34 ids or bind throws.
   */
  @NonNull
  public static PopListeningBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. id is
    // assigned before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.ll_back;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null for every id if the root is not a ViewGroup. The inferred LinearLayout
      // type adds a cast, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_go_report;
      LinearLayout llGoReport = ViewBindings.findChildViewById(rootView, id);
      if (llGoReport == null) {
        break missingId;
      }

      id = R.id.ll_play_circle;
      LinearLayout llPlayCircle = ViewBindings.findChildViewById(rootView, id);
      if (llPlayCircle == null) {
        break missingId;
      }

      id = R.id.ll_play_close;
      LinearLayout llPlayClose = ViewBindings.findChildViewById(rootView, id);
      if (llPlayClose == null) {
        break missingId;
      }

      id = R.id.ll_play_correct;
      LinearLayout llPlayCorrect = ViewBindings.findChildViewById(rootView, id);
      if (llPlayCorrect == null) {
        break missingId;
      }

      id = R.id.ll_play_cycle_index;
      LinearLayout llPlayCycleIndex = ViewBindings.findChildViewById(rootView, id);
      if (llPlayCycleIndex == null) {
        break missingId;
      }

      id = R.id.ll_play_cycle_time;
      LinearLayout llPlayCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlayCycleTime == null) {
        break missingId;
      }

      id = R.id.ll_play_daynight;
      LinearLayout llPlayDaynight = ViewBindings.findChildViewById(rootView, id);
      if (llPlayDaynight == null) {
        break missingId;
      }

      id = R.id.ll_play_light;
      LinearLayout llPlayLight = ViewBindings.findChildViewById(rootView, id);
      if (llPlayLight == null) {
        break missingId;
      }

      id = R.id.ll_play_size;
      LinearLayout llPlaySize = ViewBindings.findChildViewById(rootView, id);
      if (llPlaySize == null) {
        break missingId;
      }

      id = R.id.ll_pop_line;
      TextView llPopLine = ViewBindings.findChildViewById(rootView, id);
      if (llPopLine == null) {
        break missingId;
      }

      id = R.id.ll_word_play;
      LinearLayout llWordPlay = ViewBindings.findChildViewById(rootView, id);
      if (llWordPlay == null) {
        break missingId;
      }

      id = R.id.rl_export_text;
      RelativeLayout rlExportText = ViewBindings.findChildViewById(rootView, id);
      if (rlExportText == null) {
        break missingId;
      }

      id = R.id.rl_play_collection;
      RelativeLayout rlPlayCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayCollection == null) {
        break missingId;
      }

      id = R.id.rl_play_download;
      RelativeLayout rlPlayDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayDownload == null) {
        break missingId;
      }

      id = R.id.rl_play_list;
      RelativeLayout rlPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayList == null) {
        break missingId;
      }

      id = R.id.rl_play_note;
      RelativeLayout rlPlayNote = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayNote == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported. If both sb_daynight and sb_light were absent,
      // the break here leaves id at R.id.sb_daynight, so only that one is named.
      id = R.id.sb_daynight;
      SwitchButton sbDaynight = ViewBindings.findChildViewById(rootView, id);
      if (sbDaynight == null) {
        break missingId;
      }

      id = R.id.sb_light;
      SwitchButton sbLight = ViewBindings.findChildViewById(rootView, id);
      if (sbLight == null) {
        break missingId;
      }

      id = R.id.sb_word_play;
      SwitchButton sbWordPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbWordPlay == null) {
        break missingId;
      }

      id = R.id.settingDialogContent;
      LinearLayout settingDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (settingDialogContent == null) {
        break missingId;
      }

      id = R.id.settingDialogContentNest;
      NestedScrollView settingDialogContentNest = ViewBindings.findChildViewById(rootView, id);
      if (settingDialogContentNest == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle_notice;
      TextView tvCircleNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleNotice == null) {
        break missingId;
      }

      id = R.id.tv_close_notice;
      TextView tvCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNotice == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_img;
      TextView tvCollectionImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionImg == null) {
        break missingId;
      }

      id = R.id.tv_download_img;
      TextView tvDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadImg == null) {
        break missingId;
      }

      id = R.id.tv_export_text;
      TextView tvExportText = ViewBindings.findChildViewById(rootView, id);
      if (tvExportText == null) {
        break missingId;
      }

      id = R.id.tv_index_notice;
      TextView tvIndexNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNotice == null) {
        break missingId;
      }

      id = R.id.tv_list_img;
      TextView tvListImg = ViewBindings.findChildViewById(rootView, id);
      if (tvListImg == null) {
        break missingId;
      }

      id = R.id.tv_note_img;
      TextView tvNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteImg == null) {
        break missingId;
      }

      id = R.id.tv_size_notice;
      TextView tvSizeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeNotice == null) {
        break missingId;
      }

      id = R.id.tv_time_notice;
      TextView tvTimeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotice == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. The root is cast last, so a root that is not a
      // RelativeLayout throws ClassCastException here, after every child was found.
      return new PopListeningBinding((RelativeLayout) rootView, llBack, llGoReport, llPlayCircle,
          llPlayClose, llPlayCorrect, llPlayCycleIndex, llPlayCycleTime, llPlayDaynight, llPlayLight,
          llPlaySize, llPopLine, llWordPlay, rlExportText, rlPlayCollection, rlPlayDownload,
          rlPlayList, rlPlayNote, sbDaynight, sbLight, sbWordPlay, settingDialogContent,
          settingDialogContentNest, tvCancel, tvCircleNotice, tvCloseNotice, tvCollection,
          tvCollectionImg, tvDownloadImg, tvExportText, tvIndexNotice, tvListImg, tvNoteImg,
          tvSizeNotice, tvTimeNotice);
    }
    // getResourceName gives the package:type/entry form, resolved against rootView's resources. A
    // missing ll_go_report, for example, yields a message ending in id/ll_go_report.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

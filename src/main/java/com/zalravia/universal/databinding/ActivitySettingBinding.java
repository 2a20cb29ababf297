/*
 * Connects the activity_setting layout to typed Java references, so callers reach each settings
 * row, switch and label through a field instead of calling findViewById themselves. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every required child by ID,
 * stops at the first one that is absent and throws, and otherwise passes all the views to the
 * private constructor. Because instances are only built through bind, every public field refers to
 * a view found under the same root. Instances hold no other state, and getRoot returns the top
 * LinearLayout to be used as the screen's content.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.SwitchButton;

/**
 * Holds one final reference per looked-up view. The fields never change after construction, so a
 * binding stays tied to the tree it was built from and must be built again if that tree is
 * inflated again.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the tree. bind obtains it by casting the view it was given, so the layout root must be
   * a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once by the constructor and is non-null, since
   * bind refuses to construct an instance when any lookup returns null.
   */
  @NonNull
  public final EditText edtBackdoor;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llPlayClose;

  /**
   * The SwitchButton fields use the app's own widget class, so the matching layout entries must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchButton personalizeRecommendSw;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBackdoor;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final RelativeLayout rlDesktop;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlHomeBack;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlRecommendView;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final LinearLayout settingScore;

  @NonNull
  public final LinearLayout settingScoreEngine;

  @NonNull
  public final TextView settingScoreEngineText;

  @NonNull
  public final TextView settingScoreText;

  /**
   * Declared as LinearLayoutCompat rather than LinearLayout, so the layout's speedSetView entry
   * must have that type.
   */
  @NonNull
  public final LinearLayoutCompat speedSetView;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final SwitchButton switchRecommend;

  @NonNull
  public final SwitchButton tbBack;

  @NonNull
  public final SwitchButton tbDesktop;

  @NonNull
  public final SwitchButton tbDownload;

  @NonNull
  public final SwitchButton tbLight;

  @NonNull
  public final SwitchButton tbNotification;

  @NonNull
  public final SwitchButton tbPlay;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCloseNotice;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNew;

  /**
   * Private, so bind is the only way to get an instance; it only stores its arguments and relies
   * on bind to have checked them for null. Argument order must match the call in bind exactly:
   * many parameters share a type, so a swapped pair would compile yet wire the wrong view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBackdoor,
      @NonNull LinearLayout llCache, @NonNull LinearLayout llPlayClose,
      @NonNull SwitchButton personalizeRecommendSw, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBackdoor, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlCommit,
      @NonNull RelativeLayout rlDesktop, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlHomeBack, @NonNull RelativeLayout rlLight,
      @NonNull RelativeLayout rlLine, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlPraise,
      @NonNull RelativeLayout rlRecommend, @NonNull RelativeLayout rlRecommendView,
      @NonNull RelativeLayout rlVersion, @NonNull LinearLayout settingScore,
      @NonNull LinearLayout settingScoreEngine, @NonNull TextView settingScoreEngineText,
      @NonNull TextView settingScoreText, @NonNull LinearLayoutCompat speedSetView,
      @NonNull TextView speedText, @NonNull SwitchButton switchRecommend,
      @NonNull SwitchButton tbBack, @NonNull SwitchButton tbDesktop,
      @NonNull SwitchButton tbDownload, @NonNull SwitchButton tbLight,
      @NonNull SwitchButton tbNotification, @NonNull SwitchButton tbPlay,
      @NonNull TextView tvCacheSize, @NonNull TextView tvCloseNotice, @NonNull TextView tvLine,
      @NonNull TextView tvLineNotice, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionNew) {
    this.rootView = rootView;
    this.edtBackdoor = edtBackdoor;
    this.llCache = llCache;
    this.llPlayClose = llPlayClose;
    this.personalizeRecommendSw = personalizeRecommendSw;
    this.rlBack = rlBack;
    this.rlBackdoor = rlBackdoor;
    this.rlCache = rlCache;
    this.rlClose = rlClose;
    this.rlCommit = rlCommit;
    this.rlDesktop = rlDesktop;
    this.rlDownload = rlDownload;
    this.rlHomeBack = rlHomeBack;
    this.rlLight = rlLight;
    this.rlLine = rlLine;
    this.rlNotification = rlNotification;
    this.rlPlay = rlPlay;
    this.rlPraise = rlPraise;
    this.rlRecommend = rlRecommend;
    this.rlRecommendView = rlRecommendView;
    this.rlVersion = rlVersion;
    this.settingScore = settingScore;
    this.settingScoreEngine = settingScoreEngine;
    this.settingScoreEngineText = settingScoreEngineText;
    this.settingScoreText = settingScoreText;
    this.speedSetView = speedSetView;
    this.speedText = speedText;
    this.switchRecommend = switchRecommend;
    this.tbBack = tbBack;
    this.tbDesktop = tbDesktop;
    this.tbDownload = tbDownload;
    this.tbLight = tbLight;
    this.tbNotification = tbNotification;
    this.tbPlay = tbPlay;
    this.tvCacheSize = tvCacheSize;
    this.tvCloseNotice = tvCloseNotice;
    this.tvLine = tvLine;
    this.tvLineNotice = tvLineNotice;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVersionNew = tvVersionNew;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from View, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent. It inflates with a null parent and without attaching, so the
   * root's layout parameters from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_setting and binds it in one step. parent may be null only when
   * attachToParent is false, because attaching calls parent.addView directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
    // parent still lets the inflater build the root's layout parameters for that parent's type,
    // and the returned view is the new layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, ends the same way as inflating with attachToRoot
      // true while keeping root pointing at the new view.
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing ID throws only after the new view is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as an activity's content view, and checks that every
   * required child exists beneath it. Lookups run in a fixed order, and the first absent ID ends
   * the search, so the error names that ID even if later ones are also absent.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is set before each lookup so that, after a break, it still
    // names the view that failed.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error code
    // below, so reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.edt_backdoor;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to the declared type on assignment. A view with this ID but a different class
      // throws ClassCastException here instead of coming back as null.
      EditText edtBackdoor = ViewBindings.findChildViewById(rootView, id);
      if (edtBackdoor == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_play_close;
      LinearLayout llPlayClose = ViewBindings.findChildViewById(rootView, id);
      if (llPlayClose == null) {
        break missingId;
      }

      id = R.id.personalize_recommend_sw;
      SwitchButton personalizeRecommendSw = ViewBindings.findChildViewById(rootView, id);
      if (personalizeRecommendSw == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_backdoor;
      RelativeLayout rlBackdoor = ViewBindings.findChildViewById(rootView, id);
      if (rlBackdoor == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_commit;
      RelativeLayout rlCommit = ViewBindings.findChildViewById(rootView, id);
      if (rlCommit == null) {
        break missingId;
      }

      id = R.id.rl_desktop;
      RelativeLayout rlDesktop = ViewBindings.findChildViewById(rootView, id);
      if (rlDesktop == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_home_back;
      RelativeLayout rlHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeBack == null) {
        break missingId;
      }

      id = R.id.rl_light;
      RelativeLayout rlLight = ViewBindings.findChildViewById(rootView, id);
      if (rlLight == null) {
        break missingId;
      }

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_praise;
      RelativeLayout rlPraise = ViewBindings.findChildViewById(rootView, id);
      if (rlPraise == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_recommend_view;
      RelativeLayout rlRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendView == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.setting_score;
      LinearLayout settingScore = ViewBindings.findChildViewById(rootView, id);
      if (settingScore == null) {
        break missingId;
      }

      id = R.id.setting_score_engine;
      LinearLayout settingScoreEngine = ViewBindings.findChildViewById(rootView, id);
      if (settingScoreEngine == null) {
        break missingId;
      }

      id = R.id.setting_score_engine_text;
      TextView settingScoreEngineText = ViewBindings.findChildViewById(rootView, id);
      if (settingScoreEngineText == null) {
        break missingId;
      }

      id = R.id.setting_score_text;
      TextView settingScoreText = ViewBindings.findChildViewById(rootView, id);
      if (settingScoreText == null) {
        break missingId;
      }

      id = R.id.speedSetView;
      LinearLayoutCompat speedSetView = ViewBindings.findChildViewById(rootView, id);
      if (speedSetView == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      SwitchButton switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.tb_back;
      SwitchButton tbBack = ViewBindings.findChildViewById(rootView, id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tb_desktop;
      SwitchButton tbDesktop = ViewBindings.findChildViewById(rootView, id);
      if (tbDesktop == null) {
        break missingId;
      }

      id = R.id.tb_download;
      SwitchButton tbDownload = ViewBindings.findChildViewById(rootView, id);
      if (tbDownload == null) {
        break missingId;
      }

      id = R.id.tb_light;
      SwitchButton tbLight = ViewBindings.findChildViewById(rootView, id);
      if (tbLight == null) {
        break missingId;
      }

      id = R.id.tb_notification;
      SwitchButton tbNotification = ViewBindings.findChildViewById(rootView, id);
      if (tbNotification == null) {
        break missingId;
      }

      id = R.id.tb_play;
      SwitchButton tbPlay = ViewBindings.findChildViewById(rootView, id);
      if (tbPlay == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_close_notice;
      TextView tvCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNotice == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_notice;
      TextView tvLineNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view has been found and the block goes on to
      // construct the binding.
      id = R.id.tv_version_new;
      TextView tvVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNew == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. The null checks above do not cover this
      // cast, so a root of another class throws ClassCastException rather than the missing-view
      // error.
      return new ActivitySettingBinding((LinearLayout) rootView, edtBackdoor, llCache, llPlayClose,
          personalizeRecommendSw, rlBack, rlBackdoor, rlCache, rlClose, rlCommit, rlDesktop,
          rlDownload, rlHomeBack, rlLight, rlLine, rlNotification, rlPlay, rlPraise, rlRecommend,
          rlRecommendView, rlVersion, settingScore, settingScoreEngine, settingScoreEngineText,
          settingScoreText, speedSetView, speedText, switchRecommend, tbBack, tbDesktop, tbDownload,
          tbLight, tbNotification, tbPlay, tvCacheSize, tvCloseNotice, tvLine, tvLineNotice,
          tvTitle, tvVersion, tvVersionNew);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so an absent ll_cache is reported with a name ending in id/ll_cache.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_listening_main_normal layout to typed, final fields so callers
 * can reach each one without their own id lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds every required child view by id in a fixed order and passes
 * them all to the private constructor. If any lookup comes back null, bind stops at the first
 * missing id and throws a NullPointerException naming it, so a partly filled binding is never
 * returned. The root must be a RelativeLayout, since bind casts it twice: once for the root field
 * and once for rlContent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds
 * references into exactly one view tree, the one whose root bind received.
 */
public final class ActivityListeningMainNormalBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object stored in rlContent,
   * because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPlaceholder;

  @NonNull
  public final ImageView ivAdVip;

  @NonNull
  public final AppCompatImageView ivProgramChannel;

  @NonNull
  public final LinearLayout llAbA;

  @NonNull
  public final LinearLayout llAbB;

  @NonNull
  public final LinearLayout llBar2;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final LinearLayout llBottomSetting;

  @NonNull
  public final TextView llDivider;

  @NonNull
  public final LinearLayoutCompat llProgram;

  @NonNull
  public final ImageView readModeGuideImage;

  @NonNull
  public final ImageView readModeGuidePopImage;

  @NonNull
  public final FrameLayout readModeGuideView;

  @NonNull
  public final RelativeLayout rlAb;

  @NonNull
  public final RelativeLayout rlAbExit;

  @NonNull
  public final TextView rlAbExitText;

  @NonNull
  public final RelativeLayout rlAbMain;

  @NonNull
  public final RelativeLayout rlAbReset;

  @NonNull
  public final TextView rlAbResetIcon;

  @NonNull
  public final TextView rlAbResetText;

  @NonNull
  public final RelativeLayout rlAbSetA;

  @NonNull
  public final RelativeLayout rlAbSetB;

  @NonNull
  public final ImageView rlBack;

  @NonNull
  public final RelativeLayout rlBar1Circulate;

  @NonNull
  public final RelativeLayout rlBar1Expand;

  @NonNull
  public final TextView rlBar1ExpandText;

  @NonNull
  public final RelativeLayout rlBar1Last;

  @NonNull
  public final TextView rlBar1LastText;

  @NonNull
  public final RelativeLayout rlBar1Next;

  @NonNull
  public final TextView rlBar1NextText;

  @NonNull
  public final RelativeLayout rlBar1Play;

  @NonNull
  public final RelativeLayout rlBar2Ab;

  @NonNull
  public final RelativeLayout rlBar2Ce;

  @NonNull
  public final RelativeLayout rlBar2Intensive;

  @NonNull
  public final RelativeLayout rlBar2Speak;

  @NonNull
  public final RelativeLayout rlBar2Speed;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it always refers to the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlListeningWordNote;

  @NonNull
  public final ImageView rlNote;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final ImageView rlNoticeRead;

  @NonNull
  public final RelativeLayout rlProgramChannel;

  @NonNull
  public final RelativeLayout rlProgramDescChannel;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final ImageView rlSet;

  @NonNull
  public final ImageView rlShare;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TabLayout tabProgram;

  @NonNull
  public final TextView tvAbCenter;

  @NonNull
  public final TextView tvBar1Circulate;

  @NonNull
  public final TextView tvBar1Play;

  @NonNull
  public final TextView tvBar2Ab;

  @NonNull
  public final TextView tvBar2AbText;

  @NonNull
  public final TextView tvBar2Ce;

  @NonNull
  public final TextView tvBar2CeText;

  @NonNull
  public final TextView tvBar2Intensive;

  @NonNull
  public final TextView tvBar2IntensiveText;

  @NonNull
  public final TextView tvBar2Speak;

  @NonNull
  public final TextView tvBar2SpeakText;

  @NonNull
  public final TextView tvBar2Speed;

  @NonNull
  public final TextView tvBar2SpeedText;

  /**
   * Typed as AppCompatTextView, so the view under this id must be that class or a subclass. A
   * plain TextView there would fail the cast in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvProgramChannelName;

  @NonNull
  public final AppCompatTextView tvProgramDescChannelName;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so a widget of any type under v_bottom_split satisfies bind. Only its
   * absence fails.
   */
  @NonNull
  public final View vBottomSplit;

  @NonNull
  public final ViewPager2 vpProgram;

  private ActivityListeningMainNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPlaceholder, @NonNull ImageView ivAdVip,
      @NonNull AppCompatImageView ivProgramChannel, @NonNull LinearLayout llAbA,
      @NonNull LinearLayout llAbB, @NonNull LinearLayout llBar2,
      @NonNull LinearLayout llBottomControl, @NonNull LinearLayout llBottomSetting,
      @NonNull TextView llDivider, @NonNull LinearLayoutCompat llProgram,
      @NonNull ImageView readModeGuideImage, @NonNull ImageView readModeGuidePopImage,
      @NonNull FrameLayout readModeGuideView, @NonNull RelativeLayout rlAb,
      @NonNull RelativeLayout rlAbExit, @NonNull TextView rlAbExitText,
      @NonNull RelativeLayout rlAbMain, @NonNull RelativeLayout rlAbReset,
      @NonNull TextView rlAbResetIcon, @NonNull TextView rlAbResetText,
      @NonNull RelativeLayout rlAbSetA, @NonNull RelativeLayout rlAbSetB,
      @NonNull ImageView rlBack, @NonNull RelativeLayout rlBar1Circulate,
      @NonNull RelativeLayout rlBar1Expand, @NonNull TextView rlBar1ExpandText,
      @NonNull RelativeLayout rlBar1Last, @NonNull TextView rlBar1LastText,
      @NonNull RelativeLayout rlBar1Next, @NonNull TextView rlBar1NextText,
      @NonNull RelativeLayout rlBar1Play, @NonNull RelativeLayout rlBar2Ab,
      @NonNull RelativeLayout rlBar2Ce, @NonNull RelativeLayout rlBar2Intensive,
      @NonNull RelativeLayout rlBar2Speak, @NonNull RelativeLayout rlBar2Speed,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlListeningWordNote,
      @NonNull ImageView rlNote, @NonNull RelativeLayout rlNotice,
      @NonNull ImageView rlNoticeRead, @NonNull RelativeLayout rlProgramChannel,
      @NonNull RelativeLayout rlProgramDescChannel, @NonNull RelativeLayout rlSeek,
      @NonNull ImageView rlSet, @NonNull ImageView rlShare, @NonNull LinearLayout rlTop,
      @NonNull SeekBar seekbar, @NonNull TabLayout tabProgram, @NonNull TextView tvAbCenter,
      @NonNull TextView tvBar1Circulate, @NonNull TextView tvBar1Play, @NonNull TextView tvBar2Ab,
      @NonNull TextView tvBar2AbText, @NonNull TextView tvBar2Ce, @NonNull TextView tvBar2CeText,
      @NonNull TextView tvBar2Intensive, @NonNull TextView tvBar2IntensiveText,
      @NonNull TextView tvBar2Speak, @NonNull TextView tvBar2SpeakText,
      @NonNull TextView tvBar2Speed, @NonNull TextView tvBar2SpeedText,
      @NonNull AppCompatTextView tvProgramChannelName,
      @NonNull AppCompatTextView tvProgramDescChannelName, @NonNull TextView tvTimeLeft,
      @NonNull TextView tvTimeRight, @NonNull TextView tvTitle, @NonNull View vBottomSplit,
      @NonNull ViewPager2 vpProgram) {
    // Plain reference copies. The binding neither checks nor changes the views here; it only keeps
    // them reachable through named fields for as long as the binding is held.
    this.rootView = rootView;
    this.flPlaceholder = flPlaceholder;
    this.ivAdVip = ivAdVip;
    this.ivProgramChannel = ivProgramChannel;
    this.llAbA = llAbA;
    this.llAbB = llAbB;
    this.llBar2 = llBar2;
    this.llBottomControl = llBottomControl;
    this.llBottomSetting = llBottomSetting;
    this.llDivider = llDivider;
    this.llProgram = llProgram;
    this.readModeGuideImage = readModeGuideImage;
    this.readModeGuidePopImage = readModeGuidePopImage;
    this.readModeGuideView = readModeGuideView;
    this.rlAb = rlAb;
    this.rlAbExit = rlAbExit;
    this.rlAbExitText = rlAbExitText;
    this.rlAbMain = rlAbMain;
    this.rlAbReset = rlAbReset;
    this.rlAbResetIcon = rlAbResetIcon;
    this.rlAbResetText = rlAbResetText;
    this.rlAbSetA = rlAbSetA;
    this.rlAbSetB = rlAbSetB;
    this.rlBack = rlBack;
    this.rlBar1Circulate = rlBar1Circulate;
    this.rlBar1Expand = rlBar1Expand;
    this.rlBar1ExpandText = rlBar1ExpandText;
    this.rlBar1Last = rlBar1Last;
    this.rlBar1LastText = rlBar1LastText;
    this.rlBar1Next = rlBar1Next;
    this.rlBar1NextText = rlBar1NextText;
    this.rlBar1Play = rlBar1Play;
    this.rlBar2Ab = rlBar2Ab;
    this.rlBar2Ce = rlBar2Ce;
    this.rlBar2Intensive = rlBar2Intensive;
    this.rlBar2Speak = rlBar2Speak;
    this.rlBar2Speed = rlBar2Speed;
    this.rlContent = rlContent;
    this.rlListeningWordNote = rlListeningWordNote;
    this.rlNote = rlNote;
    this.rlNotice = rlNotice;
    this.rlNoticeRead = rlNoticeRead;
    this.rlProgramChannel = rlProgramChannel;
    this.rlProgramDescChannel = rlProgramDescChannel;
    this.rlSeek = rlSeek;
    this.rlSet = rlSet;
    this.rlShare = rlShare;
    this.rlTop = rlTop;
    this.seekbar = seekbar;
    this.tabProgram = tabProgram;
    this.tvAbCenter = tvAbCenter;
    this.tvBar1Circulate = tvBar1Circulate;
    this.tvBar1Play = tvBar1Play;
    this.tvBar2Ab = tvBar2Ab;
    this.tvBar2AbText = tvBar2AbText;
    this.tvBar2Ce = tvBar2Ce;
    this.tvBar2CeText = tvBar2CeText;
    this.tvBar2Intensive = tvBar2Intensive;
    this.tvBar2IntensiveText = tvBar2IntensiveText;
    this.tvBar2Speak = tvBar2Speak;
    this.tvBar2SpeakText = tvBar2SpeakText;
    this.tvBar2Speed = tvBar2Speed;
    this.tvBar2SpeedText = tvBar2SpeedText;
    this.tvProgramChannelName = tvProgramChannelName;
    this.tvProgramDescChannelName = tvProgramDescChannelName;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
    this.tvTitle = tvTitle;
    this.vBottomSplit = vBottomSplit;
    this.vpProgram = vpProgram;
  }

  /**
   * Returns the RelativeLayout stored at construction. Because rlContent refers to the same
   * object, a change made through either field affects the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's own layout_ attributes
   * get no LayoutParams built for them, so the caller must place the root itself, for example by
   * passing getRoot() to Activity.setContentView.
   */
  @NonNull
  public static ActivityListeningMainNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningMainNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater therefore returns the layout root rather
    // than parent, which bind needs. A non-null parent is still used to build the root's
    // LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.activity_listening_main_normal, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException before bind runs. The root is added before bind checks its children, so
    // a failing bind leaves the root already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so every lookup stays inside the newly inflated
    // tree even when it was attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree contains the required ids, not only on views
   * from inflate. rootView must be a RelativeLayout, or the casts below throw a
   * ClassCastException.
   */
  @NonNull
  public static ActivityListeningMainNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets every null check leave through one shared exit while id still holds
    // the failing id. The code after the block runs only on failure, since success returns from
    // inside it.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing only the earliest is
      // reported. For example, with fl_placeholder present but iv_ad_vip and seekbar both absent,
      // the check after the iv_ad_vip lookup breaks first and the error names iv_ad_vip.
      id = R.id.fl_placeholder;
      // findChildViewById searches below rootView for the id and yields null when nothing matches.
      // The result is cast to the local's declared type at this assignment.
      FrameLayout flPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_ad_vip;
      ImageView ivAdVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAdVip == null) {
        break missingId;
      }

      id = R.id.iv_program_channel;
      AppCompatImageView ivProgramChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramChannel == null) {
        break missingId;
      }

      id = R.id.ll_ab_a;
      LinearLayout llAbA = ViewBindings.findChildViewById(rootView, id);
      if (llAbA == null) {
        break missingId;
      }

      id = R.id.ll_ab_b;
      LinearLayout llAbB = ViewBindings.findChildViewById(rootView, id);
      if (llAbB == null) {
        break missingId;
      }

      id = R.id.ll_bar2;
      LinearLayout llBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llBar2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      LinearLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.ll_bottom_setting;
      LinearLayout llBottomSetting = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSetting == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      // Assigned to a TextView, so the view under ll_divider must be a TextView or a subclass. A
      // different type throws a ClassCastException on this line rather than taking the missing-id
      // path.
      TextView llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.ll_program;
      LinearLayoutCompat llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.read_mode_guide_image;
      ImageView readModeGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (readModeGuideImage == null) {
        break missingId;
      }

      id = R.id.read_mode_guide_pop_image;
      ImageView readModeGuidePopImage = ViewBindings.findChildViewById(rootView, id);
      if (readModeGuidePopImage == null) {
        break missingId;
      }

      id = R.id.read_mode_guide_view;
      FrameLayout readModeGuideView = ViewBindings.findChildViewById(rootView, id);
      if (readModeGuideView == null) {
        break missingId;
      }

      id = R.id.rl_ab;
      RelativeLayout rlAb = ViewBindings.findChildViewById(rootView, id);
      if (rlAb == null) {
        break missingId;
      }

      id = R.id.rl_ab_exit;
      RelativeLayout rlAbExit = ViewBindings.findChildViewById(rootView, id);
      if (rlAbExit == null) {
        break missingId;
      }

      id = R.id.rl_ab_exit_text;
      TextView rlAbExitText = ViewBindings.findChildViewById(rootView, id);
      if (rlAbExitText == null) {
        break missingId;
      }

      id = R.id.rl_ab_main;
      RelativeLayout rlAbMain = ViewBindings.findChildViewById(rootView, id);
      if (rlAbMain == null) {
        break missingId;
      }

      id = R.id.rl_ab_reset;
      RelativeLayout rlAbReset = ViewBindings.findChildViewById(rootView, id);
      if (rlAbReset == null) {
        break missingId;
      }

      id = R.id.rl_ab_reset_icon;
      TextView rlAbResetIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlAbResetIcon == null) {
        break missingId;
      }

      id = R.id.rl_ab_reset_text;
      TextView rlAbResetText = ViewBindings.findChildViewById(rootView, id);
      if (rlAbResetText == null) {
        break missingId;
      }

      id = R.id.rl_ab_set_a;
      RelativeLayout rlAbSetA = ViewBindings.findChildViewById(rootView, id);
      if (rlAbSetA == null) {
        break missingId;
      }

      id = R.id.rl_ab_set_b;
      RelativeLayout rlAbSetB = ViewBindings.findChildViewById(rootView, id);
      if (rlAbSetB == null) {
        break missingId;
      }

      id = R.id.rl_back;
      ImageView rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bar1_circulate;
      RelativeLayout rlBar1Circulate = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1Circulate == null) {
        break missingId;
      }

      id = R.id.rl_bar1_expand;
      RelativeLayout rlBar1Expand = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1Expand == null) {
        break missingId;
      }

      id = R.id.rl_bar1_expand_text;
      TextView rlBar1ExpandText = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1ExpandText == null) {
        break missingId;
      }

      id = R.id.rl_bar1_last;
      RelativeLayout rlBar1Last = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1Last == null) {
        break missingId;
      }

      id = R.id.rl_bar1_last_text;
      TextView rlBar1LastText = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1LastText == null) {
        break missingId;
      }

      id = R.id.rl_bar1_next;
      RelativeLayout rlBar1Next = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1Next == null) {
        break missingId;
      }

      id = R.id.rl_bar1_next_text;
      TextView rlBar1NextText = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1NextText == null) {
        break missingId;
      }

      id = R.id.rl_bar1_play;
      RelativeLayout rlBar1Play = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1Play == null) {
        break missingId;
      }

      id = R.id.rl_bar2_ab;
      RelativeLayout rlBar2Ab = ViewBindings.findChildViewById(rootView, id);
      if (rlBar2Ab == null) {
        break missingId;
      }

      id = R.id.rl_bar2_ce;
      RelativeLayout rlBar2Ce = ViewBindings.findChildViewById(rootView, id);
      if (rlBar2Ce == null) {
        break missingId;
      }

      id = R.id.rl_bar2_intensive;
      RelativeLayout rlBar2Intensive = ViewBindings.findChildViewById(rootView, id);
      if (rlBar2Intensive == null) {
        break missingId;
      }

      id = R.id.rl_bar2_speak;
      RelativeLayout rlBar2Speak = ViewBindings.findChildViewById(rootView, id);
      if (rlBar2Speak == null) {
        break missingId;
      }

      id = R.id.rl_bar2_speed;
      RelativeLayout rlBar2Speed = ViewBindings.findChildViewById(rootView, id);
      if (rlBar2Speed == null) {
        break missingId;
      }

      // No lookup or null check here. rlContent is the root itself, so the root's own id is never
      // required. A root that is not a RelativeLayout fails this cast with a ClassCastException
      // instead of the missing-id error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Lookups resume after the root shortcut. Reordering these blocks leaves the built binding
      // the same, but it changes which id gets named when more than one view is missing.
      id = R.id.rl_listening_word_note;
      RelativeLayout rlListeningWordNote = ViewBindings.findChildViewById(rootView, id);
      if (rlListeningWordNote == null) {
        break missingId;
      }

      id = R.id.rl_note;
      ImageView rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_notice_read;
      ImageView rlNoticeRead = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeRead == null) {
        break missingId;
      }

      id = R.id.rl_program_channel;
      RelativeLayout rlProgramChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlProgramChannel == null) {
        break missingId;
      }

      id = R.id.rl_program_desc_channel;
      RelativeLayout rlProgramDescChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlProgramDescChannel == null) {
        break missingId;
      }

      id = R.id.rl_seek;
      RelativeLayout rlSeek = ViewBindings.findChildViewById(rootView, id);
      if (rlSeek == null) {
        break missingId;
      }

      id = R.id.rl_set;
      ImageView rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_share;
      ImageView rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tab_program;
      // The layout must hold a TabLayout or a subclass under tab_program, and the ViewPager2
      // lookup below has the same requirement for its id. Otherwise the assignment throws a
      // ClassCastException even though the id was found.
      TabLayout tabProgram = ViewBindings.findChildViewById(rootView, id);
      if (tabProgram == null) {
        break missingId;
      }

      id = R.id.tv_ab_center;
      TextView tvAbCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAbCenter == null) {
        break missingId;
      }

      id = R.id.tv_bar1_circulate;
      TextView tvBar1Circulate = ViewBindings.findChildViewById(rootView, id);
      if (tvBar1Circulate == null) {
        break missingId;
      }

      id = R.id.tv_bar1_play;
      TextView tvBar1Play = ViewBindings.findChildViewById(rootView, id);
      if (tvBar1Play == null) {
        break missingId;
      }

      id = R.id.tv_bar2_ab;
      TextView tvBar2Ab = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Ab == null) {
        break missingId;
      }

      id = R.id.tv_bar2_ab_text;
      TextView tvBar2AbText = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2AbText == null) {
        break missingId;
      }

      id = R.id.tv_bar2_ce;
      TextView tvBar2Ce = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Ce == null) {
        break missingId;
      }

      id = R.id.tv_bar2_ce_text;
      TextView tvBar2CeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2CeText == null) {
        break missingId;
      }

      id = R.id.tv_bar2_intensive;
      TextView tvBar2Intensive = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Intensive == null) {
        break missingId;
      }

      id = R.id.tv_bar2_intensive_text;
      TextView tvBar2IntensiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2IntensiveText == null) {
        break missingId;
      }

      id = R.id.tv_bar2_speak;
      TextView tvBar2Speak = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Speak == null) {
        break missingId;
      }

      id = R.id.tv_bar2_speak_text;
      TextView tvBar2SpeakText = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2SpeakText == null) {
        break missingId;
      }

      id = R.id.tv_bar2_speed;
      TextView tvBar2Speed = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Speed == null) {
        break missingId;
      }

      id = R.id.tv_bar2_speed_text;
      TextView tvBar2SpeedText = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2SpeedText == null) {
        break missingId;
      }

      id = R.id.tv_program_channel_name;
      AppCompatTextView tvProgramChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelName == null) {
        break missingId;
      }

      id = R.id.tv_program_desc_channel_name;
      AppCompatTextView tvProgramDescChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDescChannelName == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_right;
      TextView tvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_split;
      // The only lookup typed as plain View, so it cannot fail on type. It fails only when no view
      // carries v_bottom_split.
      View vBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSplit == null) {
        break missingId;
      }

      id = R.id.vp_program;
      // Last lookup. Reaching the return below means every id above resolved to a non-null view of
      // its declared type.
      ViewPager2 vpProgram = ViewBindings.findChildViewById(rootView, id);
      if (vpProgram == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the RelativeLayout and TextView runs, so a swap would
      // still compile but bind the wrong view to a field.
      return new ActivityListeningMainNormalBinding((RelativeLayout) rootView, flPlaceholder,
          ivAdVip, ivProgramChannel, llAbA, llAbB, llBar2, llBottomControl, llBottomSetting,
          llDivider, llProgram, readModeGuideImage, readModeGuidePopImage, readModeGuideView, rlAb,
          rlAbExit, rlAbExitText, rlAbMain, rlAbReset, rlAbResetIcon, rlAbResetText, rlAbSetA,
          rlAbSetB, rlBack, rlBar1Circulate, rlBar1Expand, rlBar1ExpandText, rlBar1Last,
          rlBar1LastText, rlBar1Next, rlBar1NextText, rlBar1Play, rlBar2Ab, rlBar2Ce,
          rlBar2Intensive, rlBar2Speak, rlBar2Speed, rlContent, rlListeningWordNote, rlNote,
          rlNotice, rlNoticeRead, rlProgramChannel, rlProgramDescChannel, rlSeek, rlSet, rlShare,
          rlTop, seekbar, tabProgram, tvAbCenter, tvBar1Circulate, tvBar1Play, tvBar2Ab,
          tvBar2AbText, tvBar2Ce, tvBar2CeText, tvBar2Intensive, tvBar2IntensiveText, tvBar2Speak,
          tvBar2SpeakText, tvBar2Speed, tvBar2SpeedText, tvProgramChannelName,
          tvProgramDescChannelName, tvTimeLeft, tvTimeRight, tvTitle, vBottomSplit, vpProgram);
    }
    // Control reaches here only through a break, so id is the first view not found.
    // getResourceName turns it into package:type/entry form, for example
    // com.zalravia.universal:id/fl_placeholder when the very first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no binding object exists for a tree that lacks a
    // required view. The message carries the resolved resource name rather than the raw integer
    // id, which makes the missing entry readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

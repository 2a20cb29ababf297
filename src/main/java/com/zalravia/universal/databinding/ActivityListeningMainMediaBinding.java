/*
 * Looks up every view of the activity_listening_main_media layout by id and keeps each in a final
 * field, so callers reach the views through one object instead of repeated findViewById calls. The
 * inflate methods turn the layout resource into a view tree and pass its root to bind. bind can
 * also be called on its own with a tree that was inflated elsewhere. bind walks the ids in a fixed
 * order, stops at the first one with no matching view and throws a NullPointerException naming it.
 * Only when every lookup succeeds does it call the private constructor, and getRoot then returns
 * the ConstraintLayout at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;
import com.zalravia.universal.video.media.IjkPlayerView;

/**
 * Every field is final and assigned once in the constructor, so an instance always points at the
 * same views; holding an instance keeps the whole view tree reachable for as long as the instance
 * lives.
 */
public final class ActivityListeningMainMediaBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and reached through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below follow the order of the constructor parameters and of the lookups in
   * bind. Adding a view means adding a field, a parameter, an assignment, a lookup and an argument
   * in the constructor call at the end of bind.
   */
  @NonNull
  public final CoordinatorLayout clBottomSetting;

  @NonNull
  public final FrameLayout flMediaPlaceholder;

  @NonNull
  public final AppCompatImageView ivProgramChannel;

  @NonNull
  public final TextView listeningMediaDivider;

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
  public final LinearLayoutCompat llMediaProgram;

  @NonNull
  public final ImageView mediaAdVip;

  @NonNull
  public final SeekBar mediaSeekbar;

  /**
   * Each field type must match the class of the view under that id in the layout. The lookup is
   * generic, so a mismatch shows up as a ClassCastException when bind assigns the result, not as a
   * missing-view error.
   */
  @NonNull
  public final IjkPlayerView playerView;

  @NonNull
  public final RelativeLayout rlAb;

  @NonNull
  public final RelativeLayout rlAbExit;

  @NonNull
  public final RelativeLayout rlAbMain;

  @NonNull
  public final RelativeLayout rlAbReset;

  @NonNull
  public final RelativeLayout rlAbSetA;

  @NonNull
  public final RelativeLayout rlAbSetB;

  /**
   * Names follow the layout ids, not the view class. rlBack, rlNote, rlSet and rlShare are
   * ImageViews, and rlBar1ExpandText is a TextView, so check the declared type before calling
   * layout-specific methods.
   */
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

  @NonNull
  public final FrameLayout rlListeningWordNote;

  @NonNull
  public final RelativeLayout rlMediaChannel;

  @NonNull
  public final LinearLayout rlMediaChannelView;

  @NonNull
  public final RelativeLayout rlMediaProgramChannel;

  @NonNull
  public final RelativeLayout rlMediaProgramDescChannel;

  @NonNull
  public final ImageView rlNote;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final ImageView rlSet;

  @NonNull
  public final ImageView rlShare;

  @NonNull
  public final LinearLayoutCompat rlTop;

  @NonNull
  public final TabLayout tabMediaProgram;

  /**
   * Although its id is toolbar, this field is declared as a plain TextView, so only TextView
   * methods apply without a cast.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tvAbCenter;

  @NonNull
  public final TextView tvBar1Circulate;

  @NonNull
  public final TextView tvBar1Play;

  @NonNull
  public final TextView tvBar2Ab;

  @NonNull
  public final TextView tvBar2Ce;

  @NonNull
  public final TextView tvBar2Intensive;

  @NonNull
  public final TextView tvBar2Speak;

  @NonNull
  public final TextView tvBar2Speed;

  /**
   * Spelled after its id tv_mdeia_program_channel_name. bind looks it up by that exact R.id entry,
   * so a rename has to change the layout and the reference in bind together.
   */
  @NonNull
  public final AppCompatTextView tvMdeiaProgramChannelName;

  @NonNull
  public final AppCompatTextView tvMediaProgramDescChannelName;

  @NonNull
  public final TextView tvMediaTimeLeft;

  @NonNull
  public final TextView tvMediaTimeRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class placed under v_bottom_split in the layout satisfies
   * bind.
   */
  @NonNull
  public final View vBottomSplit;

  @NonNull
  public final ViewPager2 vpMediaProgram;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores each reference.
   */
  private ActivityListeningMainMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clBottomSetting, @NonNull FrameLayout flMediaPlaceholder,
      @NonNull AppCompatImageView ivProgramChannel, @NonNull TextView listeningMediaDivider,
      @NonNull LinearLayout llAbA, @NonNull LinearLayout llAbB, @NonNull LinearLayout llBar2,
      @NonNull LinearLayout llBottomControl, @NonNull LinearLayout llBottomSetting,
      @NonNull LinearLayoutCompat llMediaProgram, @NonNull ImageView mediaAdVip,
      @NonNull SeekBar mediaSeekbar, @NonNull IjkPlayerView playerView, @NonNull RelativeLayout rlAb,
      @NonNull RelativeLayout rlAbExit, @NonNull RelativeLayout rlAbMain,
      @NonNull RelativeLayout rlAbReset, @NonNull RelativeLayout rlAbSetA,
      @NonNull RelativeLayout rlAbSetB, @NonNull ImageView rlBack,
      @NonNull RelativeLayout rlBar1Circulate, @NonNull RelativeLayout rlBar1Expand,
      @NonNull TextView rlBar1ExpandText, @NonNull RelativeLayout rlBar1Last,
      @NonNull TextView rlBar1LastText, @NonNull RelativeLayout rlBar1Next,
      @NonNull TextView rlBar1NextText, @NonNull RelativeLayout rlBar1Play,
      @NonNull RelativeLayout rlBar2Ab, @NonNull RelativeLayout rlBar2Ce,
      @NonNull RelativeLayout rlBar2Intensive, @NonNull RelativeLayout rlBar2Speak,
      @NonNull RelativeLayout rlBar2Speed, @NonNull FrameLayout rlListeningWordNote,
      @NonNull RelativeLayout rlMediaChannel, @NonNull LinearLayout rlMediaChannelView,
      @NonNull RelativeLayout rlMediaProgramChannel,
      @NonNull RelativeLayout rlMediaProgramDescChannel, @NonNull ImageView rlNote,
      @NonNull RelativeLayout rlSeek, @NonNull ImageView rlSet, @NonNull ImageView rlShare,
      @NonNull LinearLayoutCompat rlTop, @NonNull TabLayout tabMediaProgram,
      @NonNull TextView toolbar, @NonNull TextView tvAbCenter, @NonNull TextView tvBar1Circulate,
      @NonNull TextView tvBar1Play, @NonNull TextView tvBar2Ab, @NonNull TextView tvBar2Ce,
      @NonNull TextView tvBar2Intensive, @NonNull TextView tvBar2Speak,
      @NonNull TextView tvBar2Speed, @NonNull AppCompatTextView tvMdeiaProgramChannelName,
      @NonNull AppCompatTextView tvMediaProgramDescChannelName, @NonNull TextView tvMediaTimeLeft,
      @NonNull TextView tvMediaTimeRight, @NonNull TextView tvTitle, @NonNull View vBottomSplit,
      @NonNull ViewPager2 vpMediaProgram) {
    // The assignments follow the parameter order one to one. The @NonNull marks are annotations
    // only and enforce nothing at run time.
    this.rootView = rootView;
    this.clBottomSetting = clBottomSetting;
    this.flMediaPlaceholder = flMediaPlaceholder;
    this.ivProgramChannel = ivProgramChannel;
    this.listeningMediaDivider = listeningMediaDivider;
    this.llAbA = llAbA;
    this.llAbB = llAbB;
    this.llBar2 = llBar2;
    this.llBottomControl = llBottomControl;
    this.llBottomSetting = llBottomSetting;
    this.llMediaProgram = llMediaProgram;
    this.mediaAdVip = mediaAdVip;
    this.mediaSeekbar = mediaSeekbar;
    this.playerView = playerView;
    this.rlAb = rlAb;
    this.rlAbExit = rlAbExit;
    this.rlAbMain = rlAbMain;
    this.rlAbReset = rlAbReset;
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
    this.rlListeningWordNote = rlListeningWordNote;
    this.rlMediaChannel = rlMediaChannel;
    this.rlMediaChannelView = rlMediaChannelView;
    this.rlMediaProgramChannel = rlMediaProgramChannel;
    this.rlMediaProgramDescChannel = rlMediaProgramDescChannel;
    this.rlNote = rlNote;
    this.rlSeek = rlSeek;
    this.rlSet = rlSet;
    this.rlShare = rlShare;
    this.rlTop = rlTop;
    this.tabMediaProgram = tabMediaProgram;
    this.toolbar = toolbar;
    this.tvAbCenter = tvAbCenter;
    this.tvBar1Circulate = tvBar1Circulate;
    this.tvBar1Play = tvBar1Play;
    this.tvBar2Ab = tvBar2Ab;
    this.tvBar2Ce = tvBar2Ce;
    this.tvBar2Intensive = tvBar2Intensive;
    this.tvBar2Speak = tvBar2Speak;
    this.tvBar2Speed = tvBar2Speed;
    this.tvMdeiaProgramChannelName = tvMdeiaProgramChannelName;
    this.tvMediaProgramDescChannelName = tvMediaProgramDescChannelName;
    this.tvMediaTimeLeft = tvMediaTimeLeft;
    this.tvMediaTimeRight = tvMediaTimeRight;
    this.tvTitle = tvTitle;
    this.vBottomSplit = vBottomSplit;
    this.vpMediaProgram = vpMediaProgram;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. Hand it to setContentView or add it
   * to a parent to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The returned root has no
   * parent, so the caller must attach it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityListeningMainMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it goes straight to addView. When
   * attachToParent is false, parent may be null; if given, it only shapes the root's layout
   * params.
   */
  @NonNull
  public static ActivityListeningMainMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller wants attaching. With true, inflate would return the
    // parent rather than the layout root, and bind needs the root itself. With a non-null parent,
    // the inflater still builds the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_listening_main_media, parent, false);
    // Attaching happens after inflating and before bind. The lookups search only under root, so
    // attaching does not change what they find.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is missing from the inflated tree, so a layout edited to drop
    // one of these ids fails here, at inflation time.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. rootView must be
   * a ConstraintLayout because it is cast after all lookups succeed; a root of another class fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivityListeningMainMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, which skips the constructor call, and
    // control falls to the code after the block with id still holding the failing id. On success
    // the method leaves through the return inside the block, so the throw below runs only after a
    // break.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none carries the id. Example: if cl_bottom_setting were absent, id keeps
      // R.id.cl_bottom_setting, the break fires here and none of the later lookups run.
      id = R.id.cl_bottom_setting;
      CoordinatorLayout clBottomSetting = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSetting == null) {
        break missingId;
      }

      id = R.id.fl_media_placeholder;
      FrameLayout flMediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flMediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_program_channel;
      AppCompatImageView ivProgramChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramChannel == null) {
        break missingId;
      }

      id = R.id.listening_media_divider;
      TextView listeningMediaDivider = ViewBindings.findChildViewById(rootView, id);
      if (listeningMediaDivider == null) {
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

      id = R.id.ll_media_program;
      LinearLayoutCompat llMediaProgram = ViewBindings.findChildViewById(rootView, id);
      if (llMediaProgram == null) {
        break missingId;
      }

      id = R.id.media_ad_vip;
      ImageView mediaAdVip = ViewBindings.findChildViewById(rootView, id);
      if (mediaAdVip == null) {
        break missingId;
      }

      id = R.id.media_seekbar;
      SeekBar mediaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekbar == null) {
        break missingId;
      }

      // playerView is found here like any other view. bind does nothing to start or configure it,
      // so any setup is left to the code that receives the binding.
      id = R.id.player_view;
      IjkPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = R.id.rl_listening_word_note;
      FrameLayout rlListeningWordNote = ViewBindings.findChildViewById(rootView, id);
      if (rlListeningWordNote == null) {
        break missingId;
      }

      id = R.id.rl_media_channel;
      RelativeLayout rlMediaChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaChannel == null) {
        break missingId;
      }

      id = R.id.rl_media_channel_view;
      LinearLayout rlMediaChannelView = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaChannelView == null) {
        break missingId;
      }

      id = R.id.rl_media_program_channel;
      RelativeLayout rlMediaProgramChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaProgramChannel == null) {
        break missingId;
      }

      id = R.id.rl_media_program_desc_channel;
      RelativeLayout rlMediaProgramDescChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaProgramDescChannel == null) {
        break missingId;
      }

      id = R.id.rl_note;
      ImageView rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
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
      LinearLayoutCompat rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_media_program;
      TabLayout tabMediaProgram = ViewBindings.findChildViewById(rootView, id);
      if (tabMediaProgram == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_bar2_ce;
      TextView tvBar2Ce = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Ce == null) {
        break missingId;
      }

      id = R.id.tv_bar2_intensive;
      TextView tvBar2Intensive = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Intensive == null) {
        break missingId;
      }

      id = R.id.tv_bar2_speak;
      TextView tvBar2Speak = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Speak == null) {
        break missingId;
      }

      id = R.id.tv_bar2_speed;
      TextView tvBar2Speed = ViewBindings.findChildViewById(rootView, id);
      if (tvBar2Speed == null) {
        break missingId;
      }

      id = R.id.tv_mdeia_program_channel_name;
      AppCompatTextView tvMdeiaProgramChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMdeiaProgramChannelName == null) {
        break missingId;
      }

      id = R.id.tv_media_program_desc_channel_name;
      AppCompatTextView tvMediaProgramDescChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProgramDescChannelName == null) {
        break missingId;
      }

      id = R.id.tv_media_time_left;
      TextView tvMediaTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_media_time_right;
      TextView tvMediaTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_split;
      View vBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSplit == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every id above resolved to a non-null view.
      id = R.id.vp_media_program;
      ViewPager2 vpMediaProgram = ViewBindings.findChildViewById(rootView, id);
      if (vpMediaProgram == null) {
        break missingId;
      }

      // The cast is the only place the root's class is checked. The views are passed in the order
      // the constructor declares them, and many share a type, so swapping two arguments of the
      // same type would still compile and mix up the fields.
      return new ActivityListeningMainMediaBinding((ConstraintLayout) rootView, clBottomSetting,
          flMediaPlaceholder, ivProgramChannel, listeningMediaDivider, llAbA, llAbB, llBar2,
          llBottomControl, llBottomSetting, llMediaProgram, mediaAdVip, mediaSeekbar, playerView,
          rlAb, rlAbExit, rlAbMain, rlAbReset, rlAbSetA, rlAbSetB, rlBack, rlBar1Circulate,
          rlBar1Expand, rlBar1ExpandText, rlBar1Last, rlBar1LastText, rlBar1Next, rlBar1NextText,
          rlBar1Play, rlBar2Ab, rlBar2Ce, rlBar2Intensive, rlBar2Speak, rlBar2Speed,
          rlListeningWordNote, rlMediaChannel, rlMediaChannelView, rlMediaProgramChannel,
          rlMediaProgramDescChannel, rlNote, rlSeek, rlSet, rlShare, rlTop, tabMediaProgram, toolbar,
          tvAbCenter, tvBar1Circulate, tvBar1Play, tvBar2Ab, tvBar2Ce, tvBar2Intensive, tvBar2Speak,
          tvBar2Speed, tvMdeiaProgramChannelName, tvMediaProgramDescChannelName, tvMediaTimeLeft,
          tvMediaTimeRight, tvTitle, vBottomSplit, vpMediaProgram);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, with package, type and entry, so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // exception is unchecked and surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

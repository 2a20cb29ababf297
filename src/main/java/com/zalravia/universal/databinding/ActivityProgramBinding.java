/*
 * Binds the views of the activity_program layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods, which
 * then pass the new root to bind, or hand an already inflated root straight to bind. bind looks up
 * each required child by resource id in a fixed order, stops at the first one that is absent, and
 * throws an exception naming that id. Only when every lookup succeeds does it call the private
 * constructor. The resulting object holds one final reference per view plus the root and keeps no
 * other state.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravia.universal.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, so code written against that interface can get the layout root through
 * getRoot without knowing the field list. Instances come only from bind, so every field refers to
 * a view found under the same root.
 */
public final class ActivityProgramBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is the same object as rlContent, since bind passes the root,
   * cast to RelativeLayout, for both.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as the indicator class from the net.lucode.hackware.magicindicator library, so the
   * layout must declare that class or a subclass under this id, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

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

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBar1Circulate;

  @NonNull
  public final RelativeLayout rlBar1Expand;

  @NonNull
  public final RelativeLayout rlBar1Last;

  @NonNull
  public final RelativeLayout rlBar1Next;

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
   * Not looked up by id: bind fills it from the root itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlListeningWordNote;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar seekbar;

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

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so whatever view class the layout puts under this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vBottomSplit;

  @NonNull
  public final ViewPager vpBottom;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected a null for
   * every argument. The constructor itself checks nothing and only copies references.
   */
  private ActivityProgramBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAbA,
      @NonNull LinearLayout llAbB, @NonNull LinearLayout llBar2,
      @NonNull LinearLayout llBottomControl, @NonNull LinearLayout llBottomSetting,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlAb,
      @NonNull RelativeLayout rlAbExit, @NonNull RelativeLayout rlAbMain,
      @NonNull RelativeLayout rlAbReset, @NonNull RelativeLayout rlAbSetA,
      @NonNull RelativeLayout rlAbSetB, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBar1Circulate, @NonNull RelativeLayout rlBar1Expand,
      @NonNull RelativeLayout rlBar1Last, @NonNull RelativeLayout rlBar1Next,
      @NonNull RelativeLayout rlBar1Play, @NonNull RelativeLayout rlBar2Ab,
      @NonNull RelativeLayout rlBar2Ce, @NonNull RelativeLayout rlBar2Intensive,
      @NonNull RelativeLayout rlBar2Speak, @NonNull RelativeLayout rlBar2Speed,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlListeningWordNote,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlSeek,
      @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTop,
      @NonNull SeekBar seekbar, @NonNull TextView tvAbCenter, @NonNull TextView tvBar1Circulate,
      @NonNull TextView tvBar1Play, @NonNull TextView tvBar2Ab, @NonNull TextView tvBar2Ce,
      @NonNull TextView tvBar2Intensive, @NonNull TextView tvBar2Speak,
      @NonNull TextView tvBar2Speed, @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeRight,
      @NonNull TextView tvTitle, @NonNull View vBottomSplit, @NonNull ViewPager vpBottom) {
    this.rootView = rootView;
    this.llAbA = llAbA;
    this.llAbB = llAbB;
    this.llBar2 = llBar2;
    this.llBottomControl = llBottomControl;
    this.llBottomSetting = llBottomSetting;
    this.magicIndicator = magicIndicator;
    this.rlAb = rlAb;
    this.rlAbExit = rlAbExit;
    this.rlAbMain = rlAbMain;
    this.rlAbReset = rlAbReset;
    this.rlAbSetA = rlAbSetA;
    this.rlAbSetB = rlAbSetB;
    this.rlBack = rlBack;
    this.rlBar1Circulate = rlBar1Circulate;
    this.rlBar1Expand = rlBar1Expand;
    this.rlBar1Last = rlBar1Last;
    this.rlBar1Next = rlBar1Next;
    this.rlBar1Play = rlBar1Play;
    this.rlBar2Ab = rlBar2Ab;
    this.rlBar2Ce = rlBar2Ce;
    this.rlBar2Intensive = rlBar2Intensive;
    this.rlBar2Speak = rlBar2Speak;
    this.rlBar2Speed = rlBar2Speed;
    this.rlContent = rlContent;
    this.rlListeningWordNote = rlListeningWordNote;
    this.rlNotice = rlNotice;
    this.rlSeek = rlSeek;
    this.rlSet = rlSet;
    this.rlShare = rlShare;
    this.rlTop = rlTop;
    this.seekbar = seekbar;
    this.tvAbCenter = tvAbCenter;
    this.tvBar1Circulate = tvBar1Circulate;
    this.tvBar1Play = tvBar1Play;
    this.tvBar2Ab = tvBar2Ab;
    this.tvBar2Ce = tvBar2Ce;
    this.tvBar2Intensive = tvBar2Intensive;
    this.tvBar2Speak = tvBar2Speak;
    this.tvBar2Speed = tvBar2Speed;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
    this.tvTitle = tvTitle;
    this.vBottomSplit = vBottomSplit;
    this.vpBottom = vpBottom;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params from the root element's layout attributes, so whoever adds the root to a
   * container must supply them.
   */
  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it
   * directly; passing true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Any parent then only supplies layout params for the
    // root, and LayoutInflater returns the layout's own root rather than the parent, which is the
    // view bind needs. Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so with attachToParent true a missing view is reported when
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere. The root must be a RelativeLayout for
   * the casts below to succeed.
   */
  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: any break skips the return and goes straight to the error path. Reaching the
    // constructor call therefore means every lookup in between returned non-null.
    missingId: {
      id = R.id.ll_ab_a;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type at this assignment, so a view under this id of another class
      // throws ClassCastException here instead of being reported as missing. If two descendants
      // share an id, the first one the search meets is bound.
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_bar1_last;
      RelativeLayout rlBar1Last = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1Last == null) {
        break missingId;
      }

      id = R.id.rl_bar1_next;
      RelativeLayout rlBar1Next = ViewBindings.findChildViewById(rootView, id);
      if (rlBar1Next == null) {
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

      // rlContent is the root itself rather than a lookup, because findChildViewById never matches
      // the root. This cast runs only after the 23 lookups above have succeeded. With a root that
      // is not a RelativeLayout, a missing earlier view is reported first; otherwise the cast
      // throws ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_listening_word_note;
      RelativeLayout rlListeningWordNote = ViewBindings.findChildViewById(rootView, id);
      if (rlListeningWordNote == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_seek;
      RelativeLayout rlSeek = ViewBindings.findChildViewById(rootView, id);
      if (rlSeek == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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
      View vBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSplit == null) {
        break missingId;
      }

      id = R.id.vp_bottom;
      // Last lookup. The order of the checks decides which id the error names when several views
      // are absent: if both tv_title and vp_bottom are missing, tv_title is reported and vp_bottom
      // is never searched.
      ViewPager vpBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpBottom == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and rlContent receives the same object, so
      // the two fields never differ.
      return new ActivityProgramBinding((RelativeLayout) rootView, llAbA, llAbB, llBar2,
          llBottomControl, llBottomSetting, magicIndicator, rlAb, rlAbExit, rlAbMain, rlAbReset,
          rlAbSetA, rlAbSetB, rlBack, rlBar1Circulate, rlBar1Expand, rlBar1Last, rlBar1Next,
          rlBar1Play, rlBar2Ab, rlBar2Ce, rlBar2Intensive, rlBar2Speak, rlBar2Speed, rlContent,
          rlListeningWordNote, rlNotice, rlSeek, rlSet, rlShare, rlTop, seekbar, tvAbCenter,
          tvBar1Circulate, tvBar1Play, tvBar2Ab, tvBar2Ce, tvBar2Intensive, tvBar2Speak,
          tvBar2Speed, tvTimeLeft, tvTimeRight, tvTitle, vBottomSplit, vpBottom);
    }
    // Turns the id of the first failed lookup into its full resource name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name. No instance is created, so
    // the caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

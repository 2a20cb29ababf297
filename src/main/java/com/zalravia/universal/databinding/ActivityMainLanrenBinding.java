/*
 * Binds the activity_main_lanren layout, whose root is a LinearLayoutCompat, and exposes fourteen
 * views found beneath it. These are a ViewPager2, seven RelativeLayouts, five AppCompatImageViews
 * and one AppCompatTextView. inflate turns the layout resource into a tree and passes its root to
 * bind, which also accepts a tree built elsewhere. bind resolves the IDs one by one in declaration
 * order and constructs the binding only once all fourteen are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravia.universal.R;

/**
 * All fields are final and set once in the constructor, so a binding never changes which views it
 * points to.
 */
public final class ActivityMainLanrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 activityMainLanrenNvpScroll;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final RelativeLayout activityMainLanrenRlDiscover;

  @NonNull
  public final RelativeLayout activityMainLanrenRlMy;

  @NonNull
  public final RelativeLayout activityMainLanrenRlSystematics;

  @NonNull
  public final RelativeLayout activityMainLanrenScanBook;

  @NonNull
  public final AppCompatImageView activityMainLanrenScanBookImg;

  @NonNull
  public final RelativeLayout activityMainLanrenTlBottomPlayer;

  /**
   * Bound as AppCompatImageView despite the tv_ prefix in its ID, so the layout must declare an
   * image view here; the same holds for the tv_my and tv_systematics fields.
   */
  @NonNull
  public final AppCompatImageView activityMainLanrenTvDiscover;

  /**
   * The only AppCompatTextView in this binding.
   */
  @NonNull
  public final AppCompatTextView activityMainLanrenTvMessageDot;

  @NonNull
  public final AppCompatImageView activityMainLanrenTvMy;

  @NonNull
  public final AppCompatImageView activityMainLanrenTvSystematics;

  @NonNull
  public final RelativeLayout activityMainLanrenWords;

  @NonNull
  public final AppCompatImageView activityMainLanrenWordsImg;

  /**
   * Private; bind is the sole caller and passes the fourteen views in the same order as the fields
   * are declared.
   */
  private ActivityMainLanrenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 activityMainLanrenNvpScroll,
      @NonNull RelativeLayout activityMainLanrenRlBottom,
      @NonNull RelativeLayout activityMainLanrenRlDiscover,
      @NonNull RelativeLayout activityMainLanrenRlMy,
      @NonNull RelativeLayout activityMainLanrenRlSystematics,
      @NonNull RelativeLayout activityMainLanrenScanBook,
      @NonNull AppCompatImageView activityMainLanrenScanBookImg,
      @NonNull RelativeLayout activityMainLanrenTlBottomPlayer,
      @NonNull AppCompatImageView activityMainLanrenTvDiscover,
      @NonNull AppCompatTextView activityMainLanrenTvMessageDot,
      @NonNull AppCompatImageView activityMainLanrenTvMy,
      @NonNull AppCompatImageView activityMainLanrenTvSystematics,
      @NonNull RelativeLayout activityMainLanrenWords,
      @NonNull AppCompatImageView activityMainLanrenWordsImg) {
    this.rootView = rootView;
    this.activityMainLanrenNvpScroll = activityMainLanrenNvpScroll;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.activityMainLanrenRlDiscover = activityMainLanrenRlDiscover;
    this.activityMainLanrenRlMy = activityMainLanrenRlMy;
    this.activityMainLanrenRlSystematics = activityMainLanrenRlSystematics;
    this.activityMainLanrenScanBook = activityMainLanrenScanBook;
    this.activityMainLanrenScanBookImg = activityMainLanrenScanBookImg;
    this.activityMainLanrenTlBottomPlayer = activityMainLanrenTlBottomPlayer;
    this.activityMainLanrenTvDiscover = activityMainLanrenTvDiscover;
    this.activityMainLanrenTvMessageDot = activityMainLanrenTvMessageDot;
    this.activityMainLanrenTvMy = activityMainLanrenTvMy;
    this.activityMainLanrenTvSystematics = activityMainLanrenTvSystematics;
    this.activityMainLanrenWords = activityMainLanrenWords;
    this.activityMainLanrenWordsImg = activityMainLanrenWordsImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root passed to bind, typed as LinearLayoutCompat so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainLanrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLanrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the value handed to
    // bind is the layout root; a given parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_main_lanren, parent, false);
    // With attachToParent true, a null parent would fail at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLanrenBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup writes id first, then breaks on null, so leaving the block
    // early carries the failing ID. For example, if both activity_main_lanren_tv_my and
    // activity_main_lanren_words are missing, the break happens at tv_my. The lookups for words
    // and words_img are then skipped, and the message names only tv_my.
    missingId: {
      id = R.id.activity_main_lanren_nvp_scroll;
      // Assignment to the typed local casts the found view, so a view of the wrong class under
      // this ID raises ClassCastException instead of the missing-ID error.
      ViewPager2 activityMainLanrenNvpScroll = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenNvpScroll == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_rl_discover;
      RelativeLayout activityMainLanrenRlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlDiscover == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_rl_my;
      RelativeLayout activityMainLanrenRlMy = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlMy == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_rl_systematics;
      RelativeLayout activityMainLanrenRlSystematics = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlSystematics == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_scan_book;
      RelativeLayout activityMainLanrenScanBook = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenScanBook == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_scan_book_img;
      AppCompatImageView activityMainLanrenScanBookImg = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenScanBookImg == null) {
        break missingId;
      }

      // Bound as a RelativeLayout, like the other container IDs checked here; a layout that uses
      // another view class under this ID fails at this assignment.
      id = R.id.activity_main_lanren_tl_bottom_player;
      RelativeLayout activityMainLanrenTlBottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenTlBottomPlayer == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_tv_discover;
      AppCompatImageView activityMainLanrenTvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenTvDiscover == null) {
        break missingId;
      }

      // Looked up after the three image views before it, so when several are missing, those
      // earlier IDs are the ones reported.
      id = R.id.activity_main_lanren_tv_message_dot;
      AppCompatTextView activityMainLanrenTvMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenTvMessageDot == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_tv_my;
      AppCompatImageView activityMainLanrenTvMy = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenTvMy == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_tv_systematics;
      AppCompatImageView activityMainLanrenTvSystematics = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenTvSystematics == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_words;
      RelativeLayout activityMainLanrenWords = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenWords == null) {
        break missingId;
      }

      id = R.id.activity_main_lanren_words_img;
      AppCompatImageView activityMainLanrenWordsImg = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenWordsImg == null) {
        break missingId;
      }

      // Reached only when all fourteen locals are non-null; the cast still requires the root to be
      // a LinearLayoutCompat.
      return new ActivityMainLanrenBinding((LinearLayoutCompat) rootView,
          activityMainLanrenNvpScroll, activityMainLanrenRlBottom, activityMainLanrenRlDiscover,
          activityMainLanrenRlMy, activityMainLanrenRlSystematics, activityMainLanrenScanBook,
          activityMainLanrenScanBookImg, activityMainLanrenTlBottomPlayer,
          activityMainLanrenTvDiscover, activityMainLanrenTvMessageDot, activityMainLanrenTvMy,
          activityMainLanrenTvSystematics, activityMainLanrenWords, activityMainLanrenWordsImg);
    }
    // Runs only after a break; getResourceName turns the unresolved ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

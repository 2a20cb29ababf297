/*
 * Holds direct references to the views of the word_translate_botom_dialog layout, so callers need
 * no repeated lookups. The inflate overloads build the view tree from the layout and pass its root
 * to bind. bind resolves each child id under that root in a fixed order and then either builds the
 * binding or throws, naming the first id it could not find. The root CoordinatorLayout also serves
 * as wordTranslateBehavior, so both fields point to the same object. Every field is final, so an
 * instance never changes after construction.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.R;

public final class WordTranslateBotomDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind also stores in wordTranslateBehavior.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to fill this field.
   */
  @NonNull
  public final CoordinatorLayout wordTranslateBehavior;

  @NonNull
  public final ImageView wordTranslateCollect;

  @NonNull
  public final LinearLayoutCompat wordTranslateContent;

  @NonNull
  public final LinearLayoutCompat wordTranslateContentView;

  @NonNull
  public final ImageView wordTranslateCopy;

  @NonNull
  public final TextView wordTranslateDesc;

  @NonNull
  public final ImageView wordTranslateDictInfoGuide;

  @NonNull
  public final QMUILinearLayout wordTranslateDivider;

  @NonNull
  public final TextView wordTranslateName;

  @NonNull
  public final TabLayout wordTranslateTab;

  @NonNull
  public final RelativeLayout wordTranslateTry;

  @NonNull
  public final TextView wordTranslateTryText;

  @NonNull
  public final TextView wordTranslateUSPronounce;

  @NonNull
  public final QMUILinearLayout wordTranslateUk;

  @NonNull
  public final TextView wordTranslateUkPronounce;

  @NonNull
  public final QMUILinearLayout wordTranslateUs;

  @NonNull
  public final ViewPager2 wordTranslateViewPager;

  @NonNull
  public final TextView wordTranslateVipCount;

  @NonNull
  public final ImageView wordTranslateVipFlag;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this constructor only
   * after every lookup has returned a non-null view.
   */
  private WordTranslateBotomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout wordTranslateBehavior, @NonNull ImageView wordTranslateCollect,
      @NonNull LinearLayoutCompat wordTranslateContent,
      @NonNull LinearLayoutCompat wordTranslateContentView, @NonNull ImageView wordTranslateCopy,
      @NonNull TextView wordTranslateDesc, @NonNull ImageView wordTranslateDictInfoGuide,
      @NonNull QMUILinearLayout wordTranslateDivider, @NonNull TextView wordTranslateName,
      @NonNull TabLayout wordTranslateTab, @NonNull RelativeLayout wordTranslateTry,
      @NonNull TextView wordTranslateTryText, @NonNull TextView wordTranslateUSPronounce,
      @NonNull QMUILinearLayout wordTranslateUk, @NonNull TextView wordTranslateUkPronounce,
      @NonNull QMUILinearLayout wordTranslateUs, @NonNull ViewPager2 wordTranslateViewPager,
      @NonNull TextView wordTranslateVipCount, @NonNull ImageView wordTranslateVipFlag) {
    this.rootView = rootView;
    this.wordTranslateBehavior = wordTranslateBehavior;
    this.wordTranslateCollect = wordTranslateCollect;
    this.wordTranslateContent = wordTranslateContent;
    this.wordTranslateContentView = wordTranslateContentView;
    this.wordTranslateCopy = wordTranslateCopy;
    this.wordTranslateDesc = wordTranslateDesc;
    this.wordTranslateDictInfoGuide = wordTranslateDictInfoGuide;
    this.wordTranslateDivider = wordTranslateDivider;
    this.wordTranslateName = wordTranslateName;
    this.wordTranslateTab = wordTranslateTab;
    this.wordTranslateTry = wordTranslateTry;
    this.wordTranslateTryText = wordTranslateTryText;
    this.wordTranslateUSPronounce = wordTranslateUSPronounce;
    this.wordTranslateUk = wordTranslateUk;
    this.wordTranslateUkPronounce = wordTranslateUkPronounce;
    this.wordTranslateUs = wordTranslateUs;
    this.wordTranslateViewPager = wordTranslateViewPager;
    this.wordTranslateVipCount = wordTranslateVipCount;
    this.wordTranslateVipFlag = wordTranslateVipFlag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static WordTranslateBotomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordTranslateBotomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because
    // inflating with attach set to true returns the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.word_translate_botom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The view must be a CoordinatorLayout, or
   * the cast below throws a ClassCastException.
   */
  @NonNull
  public static WordTranslateBotomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Only when
    // every lookup succeeds does control reach the return at the end of the block.
    missingId: {
      CoordinatorLayout wordTranslateBehavior = (CoordinatorLayout) rootView;

      id = R.id.wordTranslateCollect;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches. It is not limited to direct children.
      ImageView wordTranslateCollect = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateCollect == null) {
        break missingId;
      }

      id = R.id.wordTranslateContent;
      LinearLayoutCompat wordTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateContent == null) {
        break missingId;
      }

      id = R.id.wordTranslateContentView;
      LinearLayoutCompat wordTranslateContentView = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateContentView == null) {
        break missingId;
      }

      id = R.id.wordTranslateCopy;
      ImageView wordTranslateCopy = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateCopy == null) {
        break missingId;
      }

      id = R.id.wordTranslateDesc;
      TextView wordTranslateDesc = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateDesc == null) {
        break missingId;
      }

      id = R.id.wordTranslateDictInfoGuide;
      ImageView wordTranslateDictInfoGuide = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateDictInfoGuide == null) {
        break missingId;
      }

      id = R.id.wordTranslateDivider;
      QMUILinearLayout wordTranslateDivider = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateDivider == null) {
        break missingId;
      }

      id = R.id.wordTranslateName;
      TextView wordTranslateName = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateName == null) {
        break missingId;
      }

      id = R.id.wordTranslateTab;
      TabLayout wordTranslateTab = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateTab == null) {
        break missingId;
      }

      id = R.id.wordTranslateTry;
      RelativeLayout wordTranslateTry = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateTry == null) {
        break missingId;
      }

      id = R.id.wordTranslateTryText;
      TextView wordTranslateTryText = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateTryText == null) {
        break missingId;
      }

      id = R.id.wordTranslateUSPronounce;
      TextView wordTranslateUSPronounce = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateUSPronounce == null) {
        break missingId;
      }

      id = R.id.wordTranslateUk;
      QMUILinearLayout wordTranslateUk = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateUk == null) {
        break missingId;
      }

      id = R.id.wordTranslateUkPronounce;
      TextView wordTranslateUkPronounce = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateUkPronounce == null) {
        break missingId;
      }

      id = R.id.wordTranslateUs;
      QMUILinearLayout wordTranslateUs = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateUs == null) {
        break missingId;
      }

      id = R.id.wordTranslateViewPager;
      ViewPager2 wordTranslateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateViewPager == null) {
        break missingId;
      }

      id = R.id.wordTranslateVipCount;
      TextView wordTranslateVipCount = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateVipCount == null) {
        break missingId;
      }

      id = R.id.wordTranslateVipFlag;
      ImageView wordTranslateVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslateVipFlag == null) {
        break missingId;
      }

      // rootView goes in twice, once as the binding's root and once as wordTranslateBehavior,
      // because the layout's root is that view.
      return new WordTranslateBotomDialogBinding((CoordinatorLayout) rootView,
          wordTranslateBehavior, wordTranslateCollect, wordTranslateContent,
          wordTranslateContentView, wordTranslateCopy, wordTranslateDesc, wordTranslateDictInfoGuide,
          wordTranslateDivider, wordTranslateName, wordTranslateTab, wordTranslateTry,
          wordTranslateTryText, wordTranslateUSPronounce, wordTranslateUk, wordTranslateUkPronounce,
          wordTranslateUs, wordTranslateViewPager, wordTranslateVipCount, wordTranslateVipFlag);
    }
    // Turns the int id into its full resource name, for example one ending in
    // id/wordTranslateCopy, which gives a readable message for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

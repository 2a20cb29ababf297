/*
 * Binds the pop_words_head_setting layout, whose root is a NestedScrollView, to typed fields for
 * its radio buttons, radio groups, RelativeLayout containers and SwitchButton controls, so a
 * caller can read or wire each control without its own findViewById calls. Both inflate overloads
 * build the view tree and hand it to bind, which resolves all 41 child ids one after another in
 * field order. Only when every lookup returns a view does bind call the private constructor, so an
 * instance never holds a null field. The first id that cannot be found ends the search.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.SwitchButton;

public final class PopWordsHeadSettingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete NestedScrollView type, so a caller
   * can use it without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The RadioButton fields are each looked up by their own id from the root, so a caller can check
   * one directly; nothing in this class ties them to rgpFontSizeType or rgpIpaType.
   */
  @NonNull
  public final RadioButton rbFontBig;

  @NonNull
  public final RadioButton rbFontNormal;

  @NonNull
  public final RadioButton rbFontSuper;

  @NonNull
  public final RadioButton rbIpaUk;

  @NonNull
  public final RadioButton rbIpaUs;

  /**
   * The RadioGroup fields are separate lookups from the buttons; whether any button sits inside
   * one of these groups is decided by the layout resource, not by this class.
   */
  @NonNull
  public final RadioGroup rgpFontSizeType;

  @NonNull
  public final RadioGroup rgpIpaType;

  /**
   * Each RelativeLayout field is found by its own id anywhere under the root, not inside another
   * field, so moving one of these containers elsewhere in the layout keeps the binding working as
   * long as its id and type stay the same.
   */
  @NonNull
  public final RelativeLayout rlCaseSensitive;

  @NonNull
  public final RelativeLayout rlFontSizeType;

  @NonNull
  public final RelativeLayout rlHiddenWordVideo;

  @NonNull
  public final RelativeLayout rlIpaType;

  @NonNull
  public final RelativeLayout rlKeyboardEffect;

  @NonNull
  public final RelativeLayout rlPadStudySplitScreen;

  @NonNull
  public final RelativeLayout rlPlayChinese;

  @NonNull
  public final RelativeLayout rlPracticeSkipRead;

  @NonNull
  public final RelativeLayout rlPracticeSkipSelect;

  @NonNull
  public final RelativeLayout rlPracticeSkipSplit;

  @NonNull
  public final RelativeLayout rlPracticeSkipStudy;

  @NonNull
  public final RelativeLayout rlPracticeSkipWrite;

  @NonNull
  public final RelativeLayout rlSkipRead;

  @NonNull
  public final RelativeLayout rlSpellAutoSpeak;

  @NonNull
  public final RelativeLayout rlSpellShowExplain;

  @NonNull
  public final RelativeLayout rlSpellShowPhonetic;

  @NonNull
  public final RelativeLayout rlUseNewStudyModule;

  @NonNull
  public final RelativeLayout rlUsePencil;

  /**
   * SwitchButton comes from the app's own view package; a view with a matching id but another
   * class fails the typed assignment in bind with ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final SwitchButton sbCaseSensitive;

  @NonNull
  public final SwitchButton sbHiddenWordVideo;

  @NonNull
  public final SwitchButton sbKeyboardEffect;

  @NonNull
  public final SwitchButton sbPadStudySplitScreen;

  @NonNull
  public final SwitchButton sbPlayChinese;

  @NonNull
  public final SwitchButton sbPracticeSkipRead;

  @NonNull
  public final SwitchButton sbPracticeSkipSelect;

  @NonNull
  public final SwitchButton sbPracticeSkipSplit;

  @NonNull
  public final SwitchButton sbPracticeSkipStudy;

  @NonNull
  public final SwitchButton sbPracticeSkipWrite;

  @NonNull
  public final SwitchButton sbSkipRead;

  @NonNull
  public final SwitchButton sbSpellAutoSpeak;

  @NonNull
  public final SwitchButton sbSpellShowExplain;

  @NonNull
  public final SwitchButton sbSpellShowPhonetic;

  @NonNull
  public final SwitchButton sbUseNewStudyModule;

  @NonNull
  public final SwitchButton sbUsePencil;

  /**
   * Private so instances come only from bind, which passes a non-null view for every parameter;
   * the parameter order matches both the field order and the lookup order in bind, so a new view
   * has to be added consistently in all three places.
   */
  private PopWordsHeadSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton rbFontBig, @NonNull RadioButton rbFontNormal,
      @NonNull RadioButton rbFontSuper, @NonNull RadioButton rbIpaUk, @NonNull RadioButton rbIpaUs,
      @NonNull RadioGroup rgpFontSizeType, @NonNull RadioGroup rgpIpaType,
      @NonNull RelativeLayout rlCaseSensitive, @NonNull RelativeLayout rlFontSizeType,
      @NonNull RelativeLayout rlHiddenWordVideo, @NonNull RelativeLayout rlIpaType,
      @NonNull RelativeLayout rlKeyboardEffect, @NonNull RelativeLayout rlPadStudySplitScreen,
      @NonNull RelativeLayout rlPlayChinese, @NonNull RelativeLayout rlPracticeSkipRead,
      @NonNull RelativeLayout rlPracticeSkipSelect, @NonNull RelativeLayout rlPracticeSkipSplit,
      @NonNull RelativeLayout rlPracticeSkipStudy, @NonNull RelativeLayout rlPracticeSkipWrite,
      @NonNull RelativeLayout rlSkipRead, @NonNull RelativeLayout rlSpellAutoSpeak,
      @NonNull RelativeLayout rlSpellShowExplain, @NonNull RelativeLayout rlSpellShowPhonetic,
      @NonNull RelativeLayout rlUseNewStudyModule, @NonNull RelativeLayout rlUsePencil,
      @NonNull SwitchButton sbCaseSensitive, @NonNull SwitchButton sbHiddenWordVideo,
      @NonNull SwitchButton sbKeyboardEffect, @NonNull SwitchButton sbPadStudySplitScreen,
      @NonNull SwitchButton sbPlayChinese, @NonNull SwitchButton sbPracticeSkipRead,
      @NonNull SwitchButton sbPracticeSkipSelect, @NonNull SwitchButton sbPracticeSkipSplit,
      @NonNull SwitchButton sbPracticeSkipStudy, @NonNull SwitchButton sbPracticeSkipWrite,
      @NonNull SwitchButton sbSkipRead, @NonNull SwitchButton sbSpellAutoSpeak,
      @NonNull SwitchButton sbSpellShowExplain, @NonNull SwitchButton sbSpellShowPhonetic,
      @NonNull SwitchButton sbUseNewStudyModule, @NonNull SwitchButton sbUsePencil) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // rejected any missing view beforehand.
    this.rootView = rootView;
    this.rbFontBig = rbFontBig;
    this.rbFontNormal = rbFontNormal;
    this.rbFontSuper = rbFontSuper;
    this.rbIpaUk = rbIpaUk;
    this.rbIpaUs = rbIpaUs;
    this.rgpFontSizeType = rgpFontSizeType;
    this.rgpIpaType = rgpIpaType;
    this.rlCaseSensitive = rlCaseSensitive;
    this.rlFontSizeType = rlFontSizeType;
    this.rlHiddenWordVideo = rlHiddenWordVideo;
    this.rlIpaType = rlIpaType;
    this.rlKeyboardEffect = rlKeyboardEffect;
    this.rlPadStudySplitScreen = rlPadStudySplitScreen;
    this.rlPlayChinese = rlPlayChinese;
    this.rlPracticeSkipRead = rlPracticeSkipRead;
    this.rlPracticeSkipSelect = rlPracticeSkipSelect;
    this.rlPracticeSkipSplit = rlPracticeSkipSplit;
    this.rlPracticeSkipStudy = rlPracticeSkipStudy;
    this.rlPracticeSkipWrite = rlPracticeSkipWrite;
    this.rlSkipRead = rlSkipRead;
    this.rlSpellAutoSpeak = rlSpellAutoSpeak;
    this.rlSpellShowExplain = rlSpellShowExplain;
    this.rlSpellShowPhonetic = rlSpellShowPhonetic;
    this.rlUseNewStudyModule = rlUseNewStudyModule;
    this.rlUsePencil = rlUsePencil;
    this.sbCaseSensitive = sbCaseSensitive;
    this.sbHiddenWordVideo = sbHiddenWordVideo;
    this.sbKeyboardEffect = sbKeyboardEffect;
    this.sbPadStudySplitScreen = sbPadStudySplitScreen;
    this.sbPlayChinese = sbPlayChinese;
    this.sbPracticeSkipRead = sbPracticeSkipRead;
    this.sbPracticeSkipSelect = sbPracticeSkipSelect;
    this.sbPracticeSkipSplit = sbPracticeSkipSplit;
    this.sbPracticeSkipStudy = sbPracticeSkipStudy;
    this.sbPracticeSkipWrite = sbPracticeSkipWrite;
    this.sbSkipRead = sbSkipRead;
    this.sbSpellAutoSpeak = sbSpellAutoSpeak;
    this.sbSpellShowExplain = sbSpellShowExplain;
    this.sbSpellShowPhonetic = sbSpellShowPhonetic;
    this.sbUseNewStudyModule = sbUseNewStudyModule;
    this.sbUsePencil = sbUsePencil;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower covariant return type, so callers get the
   * NestedScrollView itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWordsHeadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params, and false is required here because attaching to a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWordsHeadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call even when attachToParent is true: the inflater only uses
    // parent to build layout params, and the attach happens in the next step with addView, which
    // appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.pop_words_head_setting, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown while the
    // root is already in parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate; rootView must be a
   * NestedScrollView whose descendants carry every id checked below.
   */
  @NonNull
  public static PopWordsHeadSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rb_font_big;
      // If rootView is not a ViewGroup, findChildViewById returns null, so the method throws here
      // naming rb_font_big instead of ever reaching the NestedScrollView cast.
      RadioButton rbFontBig = ViewBindings.findChildViewById(rootView, id);
      if (rbFontBig == null) {
        break missingId;
      }

      id = R.id.rb_font_normal;
      RadioButton rbFontNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbFontNormal == null) {
        break missingId;
      }

      id = R.id.rb_font_super;
      RadioButton rbFontSuper = ViewBindings.findChildViewById(rootView, id);
      if (rbFontSuper == null) {
        break missingId;
      }

      id = R.id.rb_ipa_uk;
      RadioButton rbIpaUk = ViewBindings.findChildViewById(rootView, id);
      if (rbIpaUk == null) {
        break missingId;
      }

      id = R.id.rb_ipa_us;
      RadioButton rbIpaUs = ViewBindings.findChildViewById(rootView, id);
      if (rbIpaUs == null) {
        break missingId;
      }

      // The radio groups are checked only after all the radio buttons, so a layout missing both a
      // button and a group reports the button.
      id = R.id.rgp_font_size_type;
      RadioGroup rgpFontSizeType = ViewBindings.findChildViewById(rootView, id);
      if (rgpFontSizeType == null) {
        break missingId;
      }

      id = R.id.rgp_ipa_type;
      RadioGroup rgpIpaType = ViewBindings.findChildViewById(rootView, id);
      if (rgpIpaType == null) {
        break missingId;
      }

      // Lookups run in field order, buttons and groups first, then RelativeLayouts and
      // SwitchButtons; an earlier miss hides any later one, since nothing after the break is
      // tried.
      id = R.id.rl_case_sensitive;
      RelativeLayout rlCaseSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rlCaseSensitive == null) {
        break missingId;
      }

      id = R.id.rl_font_size_type;
      RelativeLayout rlFontSizeType = ViewBindings.findChildViewById(rootView, id);
      if (rlFontSizeType == null) {
        break missingId;
      }

      id = R.id.rl_hidden_word_video;
      RelativeLayout rlHiddenWordVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlHiddenWordVideo == null) {
        break missingId;
      }

      id = R.id.rl_ipa_type;
      RelativeLayout rlIpaType = ViewBindings.findChildViewById(rootView, id);
      if (rlIpaType == null) {
        break missingId;
      }

      id = R.id.rl_keyboard_effect;
      RelativeLayout rlKeyboardEffect = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardEffect == null) {
        break missingId;
      }

      id = R.id.rl_pad_study_split_screen;
      RelativeLayout rlPadStudySplitScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlPadStudySplitScreen == null) {
        break missingId;
      }

      id = R.id.rl_play_chinese;
      RelativeLayout rlPlayChinese = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayChinese == null) {
        break missingId;
      }

      id = R.id.rl_practice_skip_read;
      RelativeLayout rlPracticeSkipRead = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeSkipRead == null) {
        break missingId;
      }

      id = R.id.rl_practice_skip_select;
      RelativeLayout rlPracticeSkipSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeSkipSelect == null) {
        break missingId;
      }

      id = R.id.rl_practice_skip_split;
      RelativeLayout rlPracticeSkipSplit = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeSkipSplit == null) {
        break missingId;
      }

      id = R.id.rl_practice_skip_study;
      RelativeLayout rlPracticeSkipStudy = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeSkipStudy == null) {
        break missingId;
      }

      id = R.id.rl_practice_skip_write;
      RelativeLayout rlPracticeSkipWrite = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeSkipWrite == null) {
        break missingId;
      }

      id = R.id.rl_skip_read;
      RelativeLayout rlSkipRead = ViewBindings.findChildViewById(rootView, id);
      if (rlSkipRead == null) {
        break missingId;
      }

      id = R.id.rl_spell_auto_speak;
      RelativeLayout rlSpellAutoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (rlSpellAutoSpeak == null) {
        break missingId;
      }

      id = R.id.rl_spell_show_explain;
      RelativeLayout rlSpellShowExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlSpellShowExplain == null) {
        break missingId;
      }

      id = R.id.rl_spell_show_phonetic;
      RelativeLayout rlSpellShowPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (rlSpellShowPhonetic == null) {
        break missingId;
      }

      id = R.id.rl_use_new_study_module;
      RelativeLayout rlUseNewStudyModule = ViewBindings.findChildViewById(rootView, id);
      if (rlUseNewStudyModule == null) {
        break missingId;
      }

      // Example: if the layout lacks both rl_use_pencil and sb_skip_read, the rl_use_pencil check
      // comes first in this sequence, so the exception names rl_use_pencil and sb_skip_read is
      // reported only after that id is restored.
      id = R.id.rl_use_pencil;
      RelativeLayout rlUsePencil = ViewBindings.findChildViewById(rootView, id);
      if (rlUsePencil == null) {
        break missingId;
      }

      // The SwitchButton lookups follow all the RelativeLayout ones rather than pairing each
      // switch with a container, so which id a broken layout reports depends on this grouping, not
      // on where the views sit in the layout.
      id = R.id.sb_case_sensitive;
      SwitchButton sbCaseSensitive = ViewBindings.findChildViewById(rootView, id);
      if (sbCaseSensitive == null) {
        break missingId;
      }

      id = R.id.sb_hidden_word_video;
      SwitchButton sbHiddenWordVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbHiddenWordVideo == null) {
        break missingId;
      }

      id = R.id.sb_keyboard_effect;
      SwitchButton sbKeyboardEffect = ViewBindings.findChildViewById(rootView, id);
      if (sbKeyboardEffect == null) {
        break missingId;
      }

      id = R.id.sb_pad_study_split_screen;
      SwitchButton sbPadStudySplitScreen = ViewBindings.findChildViewById(rootView, id);
      if (sbPadStudySplitScreen == null) {
        break missingId;
      }

      id = R.id.sb_play_chinese;
      SwitchButton sbPlayChinese = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayChinese == null) {
        break missingId;
      }

      id = R.id.sb_practice_skip_read;
      SwitchButton sbPracticeSkipRead = ViewBindings.findChildViewById(rootView, id);
      if (sbPracticeSkipRead == null) {
        break missingId;
      }

      id = R.id.sb_practice_skip_select;
      SwitchButton sbPracticeSkipSelect = ViewBindings.findChildViewById(rootView, id);
      if (sbPracticeSkipSelect == null) {
        break missingId;
      }

      id = R.id.sb_practice_skip_split;
      SwitchButton sbPracticeSkipSplit = ViewBindings.findChildViewById(rootView, id);
      if (sbPracticeSkipSplit == null) {
        break missingId;
      }

      id = R.id.sb_practice_skip_study;
      SwitchButton sbPracticeSkipStudy = ViewBindings.findChildViewById(rootView, id);
      if (sbPracticeSkipStudy == null) {
        break missingId;
      }

      id = R.id.sb_practice_skip_write;
      SwitchButton sbPracticeSkipWrite = ViewBindings.findChildViewById(rootView, id);
      if (sbPracticeSkipWrite == null) {
        break missingId;
      }

      id = R.id.sb_skip_read;
      SwitchButton sbSkipRead = ViewBindings.findChildViewById(rootView, id);
      if (sbSkipRead == null) {
        break missingId;
      }

      id = R.id.sb_spell_auto_speak;
      SwitchButton sbSpellAutoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (sbSpellAutoSpeak == null) {
        break missingId;
      }

      id = R.id.sb_spell_show_explain;
      SwitchButton sbSpellShowExplain = ViewBindings.findChildViewById(rootView, id);
      if (sbSpellShowExplain == null) {
        break missingId;
      }

      id = R.id.sb_spell_show_phonetic;
      SwitchButton sbSpellShowPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (sbSpellShowPhonetic == null) {
        break missingId;
      }

      id = R.id.sb_use_new_study_module;
      SwitchButton sbUseNewStudyModule = ViewBindings.findChildViewById(rootView, id);
      if (sbUseNewStudyModule == null) {
        break missingId;
      }

      // sb_use_pencil is the last lookup, so when all earlier ids exist the block can only break
      // here or fall through to the constructor.
      id = R.id.sb_use_pencil;
      SwitchButton sbUsePencil = ViewBindings.findChildViewById(rootView, id);
      if (sbUsePencil == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast is the one check on the
      // root's own type and throws ClassCastException if the layout's top element is not a
      // NestedScrollView.
      return new PopWordsHeadSettingBinding((NestedScrollView) rootView, rbFontBig, rbFontNormal,
          rbFontSuper, rbIpaUk, rbIpaUs, rgpFontSizeType, rgpIpaType, rlCaseSensitive,
          rlFontSizeType, rlHiddenWordVideo, rlIpaType, rlKeyboardEffect, rlPadStudySplitScreen,
          rlPlayChinese, rlPracticeSkipRead, rlPracticeSkipSelect, rlPracticeSkipSplit,
          rlPracticeSkipStudy, rlPracticeSkipWrite, rlSkipRead, rlSpellAutoSpeak,
          rlSpellShowExplain, rlSpellShowPhonetic, rlUseNewStudyModule, rlUsePencil, sbCaseSensitive,
          sbHiddenWordVideo, sbKeyboardEffect, sbPadStudySplitScreen, sbPlayChinese,
          sbPracticeSkipRead, sbPracticeSkipSelect, sbPracticeSkipSplit, sbPracticeSkipStudy,
          sbPracticeSkipWrite, sbSkipRead, sbSpellAutoSpeak, sbSpellShowExplain, sbSpellShowPhonetic,
          sbUseNewStudyModule, sbUsePencil);
    }
    // getResourceName gives the package-qualified name, such as
    // com.zalravia.universal:id/sb_use_pencil. If the id has no resource name, it throws
    // Resources.NotFoundException instead of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resource name appended, so a missing rb_font_big
    // reads Missing required view with ID: com.zalravia.universal:id/rb_font_big; the numeric id
    // value itself does not appear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_note_listview, whose root is a RelativeLayout, and exposes ten child views: three
 * RelativeLayouts and seven TextViews. bind resolves all ten ids under the root in a fixed order
 * and calls the private constructor only when every lookup has succeeded. Both inflate overloads
 * funnel into bind, and getRoot returns the root held since construction.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemNoteListviewBinding implements ViewBinding {
  /**
   * Unlike the fields below, this one is private; it is reached through getRoot, which returns it
   * as RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlWord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvNotePlay;

  /**
   * Bound to R.id.tv_note_play_1, which is a separate id from tv_note_play.
   */
  @NonNull
  public final TextView tvNotePlay1;

  @NonNull
  public final TextView tvPronu;

  @NonNull
  public final TextView tvTranslateWord;

  private ItemNoteListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTwo, @NonNull RelativeLayout rlWord, @NonNull TextView tvDate,
      @NonNull TextView tvEnglish, @NonNull TextView tvNotePlay, @NonNull TextView tvNotePlay1,
      @NonNull TextView tvPronu, @NonNull TextView tvTranslateWord) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.rlWord = rlWord;
    this.tvDate = tvDate;
    this.tvEnglish = tvEnglish;
    this.tvNotePlay = tvNotePlay;
    this.tvNotePlay1 = tvNotePlay1;
    this.tvPronu = tvPronu;
    this.tvTranslateWord = tvTranslateWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated RelativeLayout as the return value; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_note_listview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The ten checks run in field order, and id is reassigned before each search so that a break
    // leaves it on the failing view. For example, if only tv_pronu is absent, eight lookups
    // succeed, the ninth breaks, and the message names tv_pronu.
    missingId: {
      id = R.id.fragment_intensive_type_input_tv_translate;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // raises ClassCastException rather than the missing-view error.
      TextView fragmentIntensiveTypeInputTvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvTranslate == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rl_word;
      RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_note_play;
      TextView tvNotePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePlay == null) {
        break missingId;
      }

      id = R.id.tv_note_play_1;
      TextView tvNotePlay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePlay1 == null) {
        break missingId;
      }

      id = R.id.tv_pronu;
      TextView tvPronu = ViewBindings.findChildViewById(rootView, id);
      if (tvPronu == null) {
        break missingId;
      }

      id = R.id.tv_translate_word;
      TextView tvTranslateWord = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateWord == null) {
        break missingId;
      }

      // This line is reached only when all ten views are non-null; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemNoteListviewBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTvTranslate, rlOne, rlTwo, rlWord, tvDate, tvEnglish, tvNotePlay,
          tvNotePlay1, tvPronu, tvTranslateWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // It is thrown as a NullPointerException, so a failed bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

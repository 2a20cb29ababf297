/*
 * Wraps the layout_search_word view tree in a typed holder. inflate builds the tree from
 * R.layout.layout_search_word and hands its root to bind. bind finds five child views by ID, takes
 * the root itself as searchWordView, and passes all of them to the private constructor. bind can
 * also be called directly with a root inflated elsewhere, as long as that root is a
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutSearchWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Not found by ID: bind sets this to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout searchWordView;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvWord;

  private LayoutSearchWordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fragmentIntensiveTypeInputTvTranslate,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivPlay,
      @NonNull RelativeLayout searchWordView, @NonNull AppCompatTextView tvSymbol,
      @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.ivCollect = ivCollect;
    this.ivPlay = ivPlay;
    this.searchWordView = searchWordView;
    this.tvSymbol = tvSymbol;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so it only supplies layout
   * parameters. Attaching happens afterwards through addView, so attachToParent may be true only
   * when parent is non-null.
   */
  @NonNull
  public static LayoutSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // was not found. For example, if iv_collect is absent, the message names iv_collect and
    // tv_symbol and tv_word are never searched.
    missingId: {
      id = R.id.fragment_intensive_type_input_tv_translate;
      AppCompatTextView fragmentIntensiveTypeInputTvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvTranslate == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, so this step has no break. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout searchWordView = (RelativeLayout) rootView;

      id = R.id.tv_symbol;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_word;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new LayoutSearchWordBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTvTranslate, ivCollect, ivPlay, searchWordView, tvSymbol,
          tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_listening_note layout. inflate builds the view tree from that layout and
 * passes it to bind. bind looks up twelve required child views by id and stores them in public
 * final fields next to the LinearLayoutCompat root. The lookups run in a fixed order and stop at
 * the first missing id with a NullPointerException that names it, so a returned binding has every
 * field non-null. Callers read views straight from the fields and show getRoot.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentListeningNoteBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  @NonNull
  public final LinearLayout llListeningWord;

  /**
   * Typed as an ImageView, while the other rl fields are RelativeLayouts, so it has no child
   * views.
   */
  @NonNull
  public final ImageView rlClose;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlUk;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteImg;

  @NonNull
  public final TextView tvPronuUk;

  @NonNull
  public final TextView tvWord;

  /**
   * Private so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private FragmentListeningNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate,
      @NonNull LinearLayout llListeningWord, @NonNull ImageView rlClose,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlUk, @NonNull TextView tvNote,
      @NonNull TextView tvNoteImg, @NonNull TextView tvPronuUk, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
    this.llListeningWord = llListeningWord;
    this.rlClose = rlClose;
    this.rlCopy = rlCopy;
    this.rlDetail = rlDetail;
    this.rlNote = rlNote;
    this.rlUk = rlUk;
    this.tvNote = tvNote;
    this.tvNoteImg = tvNoteImg;
    this.tvPronuUk = tvPronuUk;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentListeningNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; false means the inflater
    // never attaches it. Attachment happens on the next lines and only when asked, and a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_listening_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningNoteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a failed lookup it still holds that id for the
    // error message.
    int id;
    // Each break leaves this labeled block, skips the return and lands on the throw. Example: if
    // rl_copy is absent, the first four lookups succeed, id becomes R.id.rl_copy, the lookup
    // returns null, and the message names that resource.
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.fragment_intensive_type_input_tv_translate;
      TextView fragmentIntensiveTypeInputTvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvTranslate == null) {
        break missingId;
      }

      id = R.id.ll_listening_word;
      LinearLayout llListeningWord = ViewBindings.findChildViewById(rootView, id);
      if (llListeningWord == null) {
        break missingId;
      }

      id = R.id.rl_close;
      ImageView rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_uk;
      RelativeLayout rlUk = ViewBindings.findChildViewById(rootView, id);
      if (rlUk == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_img;
      TextView tvNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteImg == null) {
        break missingId;
      }

      id = R.id.tv_pronu_uk;
      TextView tvPronuUk = ViewBindings.findChildViewById(rootView, id);
      if (tvPronuUk == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentListeningNoteBinding((LinearLayoutCompat) rootView,
          activityMainLanrenRlBottom, fragmentIntensiveTypeInputTvTranslate, llListeningWord,
          rlClose, rlCopy, rlDetail, rlNote, rlUk, tvNote, tvNoteImg, tvPronuUk, tvWord);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

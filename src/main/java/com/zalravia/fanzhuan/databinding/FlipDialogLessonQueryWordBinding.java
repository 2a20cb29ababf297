/*
 * Binds the word-lookup dialog layout flip_dialog_lesson_query_word to nine typed children of a
 * QMUIRelativeLayout root. These are two icons, three RelativeLayout containers named collect,
 * copy and search, and four text views. inflate creates the views and calls bind. bind resolves
 * every child by ID in the same order as the constructor parameters and returns a complete
 * instance. When any child is missing, bind throws NullPointerException with that view's resource
 * name and no binding is created.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zalravia.fanzhuan.R;

public final class FlipDialogLessonQueryWordBinding implements ViewBinding {
  /**
   * bind casts the layout root to QMUIRelativeLayout, so the layout must use that class as its
   * root element.
   */
  private final QMUIRelativeLayout rootView;

  public final AppCompatImageView ivBtnAudio;

  public final AppCompatImageView ivBtnClose;

  /**
   * rlCollect, rlCopy and rlSearch are typed as RelativeLayout, so each view under those IDs must
   * be a RelativeLayout or a subclass.
   */
  public final RelativeLayout rlCollect;

  public final RelativeLayout rlCopy;

  public final RelativeLayout rlSearch;

  /**
   * tvCollect has its own ID, tv_collect, separate from the rlCollect container.
   */
  public final AppCompatTextView tvCollect;

  public final AppCompatTextView tvSymbol;

  public final AppCompatTextView tvWord;

  public final AppCompatTextView tvWordCn;

  /**
   * The parameter order matches the lookup order in bind, so adding a view means changing the
   * fields, the constructor and bind together.
   */
  private FlipDialogLessonQueryWordBinding(QMUIRelativeLayout rootView,
      AppCompatImageView ivBtnAudio, AppCompatImageView ivBtnClose,
      RelativeLayout rlCollect, RelativeLayout rlCopy,
      RelativeLayout rlSearch, AppCompatTextView tvCollect,
      AppCompatTextView tvSymbol, AppCompatTextView tvWord,
      AppCompatTextView tvWordCn) {
    this.rootView = rootView;
    this.ivBtnAudio = ivBtnAudio;
    this.ivBtnClose = ivBtnClose;
    this.rlCollect = rlCollect;
    this.rlCopy = rlCopy;
    this.rlSearch = rlSearch;
    this.tvCollect = tvCollect;
    this.tvSymbol = tvSymbol;
    this.tvWord = tvWord;
    this.tvWordCn = tvWordCn;
  }

  @Override
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  public static FlipDialogLessonQueryWordBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  public static FlipDialogLessonQueryWordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it only on request.
    View root = inflater.inflate(R.layout.flip_dialog_lesson_query_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipDialogLessonQueryWordBinding bind(View rootView) {
    int id;
    // The nine lookups run audio, close, collect, copy, search, collect text, symbol, word,
    // word_cn. If, for example, rl_copy is missing, the search stops after four tries and id names
    // rl_copy.
    missingId: {
      id = R.id.iv_btn_audio;
      AppCompatImageView ivBtnAudio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAudio == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      AppCompatTextView tvSymbol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_word;
      AppCompatTextView tvWord = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_word_cn;
      AppCompatTextView tvWordCn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordCn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a QMUIRelativeLayout.
      return new FlipDialogLessonQueryWordBinding((QMUIRelativeLayout) rootView, ivBtnAudio,
          ivBtnClose, rlCollect, rlCopy, rlSearch, tvCollect, tvSymbol, tvWord, tvWordCn);
    }
    // Converts the failing ID to its full package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

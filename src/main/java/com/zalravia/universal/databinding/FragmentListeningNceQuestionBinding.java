/*
 * Gives typed access to eight views of the fragment_listening_nce_question layout, which has a
 * RelativeLayout root: a ListViewWithMeasure, a ScrollView, three RelativeLayout containers and
 * three TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * the views up in declaration order, starting with lv_question and ending with tv_num. It either
 * builds the binding from all eight or throws naming the first one it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.ListViewWithMeasure;

public final class FragmentListeningNceQuestionBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and returned by getRoot; the public fields were found
   * under it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListViewWithMeasure lvQuestion;

  @NonNull
  public final RelativeLayout rlExplainNotice;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvExplan;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, after every lookup has returned a view, which is why each parameter can
   * be marked non-null.
   */
  private FragmentListeningNceQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewWithMeasure lvQuestion, @NonNull RelativeLayout rlExplainNotice,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlNext, @NonNull ScrollView scroll,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvExplan, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.lvQuestion = lvQuestion;
    this.rlExplainNotice = rlExplainNotice;
    this.rlLast = rlLast;
    this.rlNext = rlNext;
    this.scroll = scroll;
    this.tvDetailTitle = tvDetailTitle;
    this.tvExplan = tvExplan;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningNceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningNceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, if asked for, is the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_listening_nce_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningNceQuestionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // For example, if rl_last is found but rl_next is not, id holds R.id.rl_next at the break, so
    // the message names rl_next and the last four lookups never run.
    missingId: {
      id = R.id.lv_question;
      ListViewWithMeasure lvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestion == null) {
        break missingId;
      }

      id = R.id.rl_explain_notice;
      RelativeLayout rlExplainNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlExplainNotice == null) {
        break missingId;
      }

      id = R.id.rl_last;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_explan;
      TextView tvExplan = ViewBindings.findChildViewById(rootView, id);
      if (tvExplan == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragmentListeningNceQuestionBinding((RelativeLayout) rootView, lvQuestion,
          rlExplainNotice, rlLast, rlNext, scroll, tvDetailTitle, tvExplan, tvNum);
    }
    // getResourceName maps the value kept in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

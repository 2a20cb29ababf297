/*
 * Builds one row from R.layout.act_mywords_rcv_item and exposes a check box, an image view and
 * four text views by type. inflate creates the tree and gives its root to bind. bind looks up each
 * child by id in a fixed order and either returns a binding holding all six or throws, naming the
 * first absent id. Every field is final, so a binding always refers to the tree it was bound to.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActMywordsRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final AppCompatImageView ivPaly;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvYinbiao;

  private ActMywordsRcvItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull AppCompatImageView ivPaly, @NonNull TextView tvDesc, @NonNull TextView tvInitial,
      @NonNull TextView tvWord, @NonNull TextView tvYinbiao) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.ivPaly = ivPaly;
    this.tvDesc = tvDesc;
    this.tvInitial = tvInitial;
    this.tvWord = tvWord;
    this.tvYinbiao = tvYinbiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMywordsRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMywordsRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this row's root. parent is used only
    // to derive that root's layout params.
    View root = inflater.inflate(R.layout.act_mywords_rcv_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMywordsRcvItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // A break from any lookup jumps past the return to the throw, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      AppCompatImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_yinbiao;
      TextView tvYinbiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYinbiao == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments follow the constructor's
      // parameter order, and four of them share the TextView type, so a mix-up would still
      // compile.
      return new ActMywordsRcvItemBinding((ConstraintLayout) rootView, cbChoose, ivPaly, tvDesc,
          tvInitial, tvWord, tvYinbiao);
    }
    // getResourceName maps the failing id to its name, so the exception identifies the view rather
    // than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

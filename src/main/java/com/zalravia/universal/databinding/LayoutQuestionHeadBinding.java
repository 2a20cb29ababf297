/*
 * Binds layout_question_head: a LinearLayout root with two AppCompatTextView children, a subtitle
 * and a title. inflate creates the tree and calls bind. bind finds both text views by id and
 * returns a binding holding them, or throws naming the first one it could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutQuestionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCardSubTitle;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  /**
   * The subtitle comes before the title here and in bind. Both are AppCompatTextView, so swapped
   * arguments would compile and silently exchange the two fields.
   */
  private LayoutQuestionHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCardSubTitle, @NonNull AppCompatTextView tvCardTitle) {
    this.rootView = rootView;
    this.tvCardSubTitle = tvCardSubTitle;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added with addView only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static LayoutQuestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionHeadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so the error below can name the missing one.
    int id;
    // The subtitle is looked up first under the mixed-case id tv_card_subTitle. If it is absent,
    // the block breaks at once, tv_card_title is never checked, and the message names
    // tv_card_subTitle even if both are absent.
    missingId: {
      id = R.id.tv_card_subTitle;
      AppCompatTextView tvCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Reached only when both text views were found; a root that is not a LinearLayout fails the
      // cast.
      return new LayoutQuestionHeadBinding((LinearLayout) rootView, tvCardSubTitle, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

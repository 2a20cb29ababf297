/*
 * Gives callers typed, non-null handles to the four text views of the flip_dialog_lesson_textsize
 * layout, so they need no ID lookups of their own. Both inflate overloads build the view tree and
 * then call bind. bind resolves each child by ID and passes them to the private constructor, after
 * which every field is fixed. getRoot returns the LinearLayout that a dialog or container should
 * show.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipDialogLessonTextsizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvSizeLarge;

  @NonNull
  public final AppCompatTextView tvSizeNormal;

  @NonNull
  public final AppCompatTextView tvSizeSuperLarge;

  private FlipDialogLessonTextsizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBtnCancel, @NonNull AppCompatTextView tvSizeLarge,
      @NonNull AppCompatTextView tvSizeNormal, @NonNull AppCompatTextView tvSizeSuperLarge) {
    this.rootView = rootView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvSizeLarge = tvSizeLarge;
    this.tvSizeNormal = tvSizeNormal;
    this.tvSizeSuperLarge = tvSizeSuperLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipDialogLessonTextsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipDialogLessonTextsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the literal false holds
    // off attaching; attaching happens just below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flip_dialog_lesson_textsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipDialogLessonTextsizeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if tv_size_large is absent, id equals R.id.tv_size_large at the break and
    // tv_size_super_large is never looked up.
    missingId: {
      id = R.id.tv_btn_cancel;
      AppCompatTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_size_large;
      AppCompatTextView tvSizeLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLarge == null) {
        break missingId;
      }

      id = R.id.tv_size_normal;
      AppCompatTextView tvSizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeNormal == null) {
        break missingId;
      }

      id = R.id.tv_size_super_large;
      AppCompatTextView tvSizeSuperLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSuperLarge == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new FlipDialogLessonTextsizeBinding((LinearLayout) rootView, tvBtnCancel, tvSizeLarge,
          tvSizeNormal, tvSizeSuperLarge);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

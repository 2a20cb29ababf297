/*
 * Binds the error-correction layout, whose root is a RelativeLayout, to an EditText, four
 * RelativeLayout containers and five TextViews. inflate builds the tree from
 * R.layout.activity_error_correction and passes it to bind. bind resolves ten child ids in the
 * order written and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException carrying the first absent id's resource name. Unlike the other bindings, no
 * field here aliases the root.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityErrorCorrectionBinding implements ViewBinding {
  /**
   * The only reference to the top-level RelativeLayout; none of the public fields point at it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtWrite;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvWriteNotcie;

  private ActivityErrorCorrectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtWrite, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTitleLeft,
      @NonNull RelativeLayout rlTitleRight, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight, @NonNull TextView tvWriteNotcie) {
    this.rootView = rootView;
    this.edtWrite = edtWrite;
    this.rlOne = rlOne;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRight = rlTitleRight;
    this.rlTwo = rlTwo;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvWriteNotcie = tvWriteNotcie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_correction, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCorrectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups in fixed order. If rl_two and tv_title are both absent, the message names
    // rl_two, because it is tried first.
    missingId: {
      id = R.id.edt_write;
      EditText edtWrite = ViewBindings.findChildViewById(rootView, id);
      if (edtWrite == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Last check; passing it means all ten views were found and the constructor below gets only
      // non-null arguments.
      id = R.id.tv_write_notcie;
      TextView tvWriteNotcie = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNotcie == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout; this cast is
      // outside the null checks.
      return new ActivityErrorCorrectionBinding((RelativeLayout) rootView, edtWrite, rlOne,
          rlTitleLeft, rlTitleRight, rlTwo, tvChinese, tvEnglish, tvTitle, tvTitleRight,
          tvWriteNotcie);
    }
    // The failing id becomes its package:type/entry name for the message; callers of inflate see
    // the same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

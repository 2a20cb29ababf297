/*
 * Binds the flip_layout_question_audio layout, a LinearLayout root holding one
 * AppCompatImageButton with ID btn_small_record, through inflate or bind, and throws if that
 * button is absent.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipLayoutQuestionAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSmallRecord;

  /**
   * Private, so a binding exists only after bind has found the button.
   */
  private FlipLayoutQuestionAudioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnSmallRecord) {
    this.rootView = rootView;
    this.btnSmallRecord = btnSmallRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipLayoutQuestionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipLayoutQuestionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.flip_layout_question_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipLayoutQuestionAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_small_record;
      // The button is searched only under rootView. A view with the right ID but another class
      // throws ClassCastException here rather than being reported missing.
      AppCompatImageButton btnSmallRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FlipLayoutQuestionAudioBinding((LinearLayout) rootView, btnSmallRecord);
    }
    // With a single lookup, a failure always names btn_small_record, in a form such as
    // package:id/btn_small_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_question_audio: a LinearLayout root with one required AppCompatImageButton child,
 * btn_small_record. inflate creates the tree and always finishes in bind. bind looks the button up
 * under the root and either returns the binding or throws, naming the absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutQuestionAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSmallRecord;

  /**
   * Private; only bind calls it, after the button lookup has returned non-null.
   */
  private LayoutQuestionAudioBinding(@NonNull LinearLayout rootView,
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
  public static LayoutQuestionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is a separate addView call, so a null parent with
   * attachToParent true throws there.
   */
  @NonNull
  public static LayoutQuestionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionAudioBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so the error below can name the missing one.
    int id;
    // With a single lookup, id can only be R.id.btn_small_record when the block is left, so the
    // message always names that entry.
    missingId: {
      id = R.id.btn_small_record;
      AppCompatImageButton btnSmallRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallRecord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutQuestionAudioBinding((LinearLayout) rootView, btnSmallRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

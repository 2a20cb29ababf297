/*
 * Wraps the layout_simple_textview view tree. inflate builds it from
 * R.layout.layout_simple_textview and passes the root to bind. bind needs a RelativeLayout root
 * and one child, tv_simple_text, and returns a holder that exposes that text view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutSimpleTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvSimpleText;

  private LayoutSimpleTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvSimpleText) {
    this.rootView = rootView;
    this.tvSimpleText = tvSimpleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root has no parent yet and the caller must add it.
   * With true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTextviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // There is only one lookup here, so a thrown message can only name tv_simple_text.
    missingId: {
      id = R.id.tv_simple_text;
      AppCompatTextView tvSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleText == null) {
        break missingId;
      }

      return new LayoutSimpleTextviewBinding((RelativeLayout) rootView, tvSimpleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

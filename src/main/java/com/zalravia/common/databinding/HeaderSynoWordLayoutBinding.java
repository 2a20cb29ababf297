/*
 * Binds a header layout whose QMUILinearLayout root contains one TextView. With a single required
 * child, bind checks it directly and throws with that view's resource name if it is absent.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.R;

public final class HeaderSynoWordLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView headerSynoWordText;

  private HeaderSynoWordLayoutBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView headerSynoWordText) {
    this.rootView = rootView;
    this.headerSynoWordText = headerSynoWordText;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSynoWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSynoWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_syno_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSynoWordLayoutBinding bind(@NonNull View rootView) {
    // With only one child to find, no labelled block is needed. The id is used directly both in
    // the lookup and in the error message below.
    TextView headerSynoWordText = ViewBindings.findChildViewById(rootView, R.id.header_syno_word_text);
    if (headerSynoWordText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.header_syno_word_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a QMUILinearLayout, or this cast throws ClassCastException.
    return new HeaderSynoWordLayoutBinding((QMUILinearLayout) rootView, headerSynoWordText);
  }
}

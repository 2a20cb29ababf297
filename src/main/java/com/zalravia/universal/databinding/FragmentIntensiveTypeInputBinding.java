/*
 * Wraps a RelativeLayout inflated from fragment_intensive_type_input and keeps direct references
 * to one TagFlowLayout and two TextViews found beneath it. Both inflate overloads end in bind, and
 * callers holding an already inflated view can call bind themselves. bind confirms that all three
 * IDs resolve before it builds the object, so each public field is non-null once an instance
 * exists.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentIntensiveTypeInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout fragmentIntensiveTypeInputTflFlow;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvNotice;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentIntensiveTypeInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout fragmentIntensiveTypeInputTflFlow,
      @NonNull TextView fragmentIntensiveTypeInputTvNotice,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTflFlow = fragmentIntensiveTypeInputTflFlow;
    this.fragmentIntensiveTypeInputTvNotice = fragmentIntensiveTypeInputTvNotice;
    this.fragmentIntensiveTypeInputTvTranslate = fragmentIntensiveTypeInputTvTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntensiveTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false so it can supply layout params, while
    // attaching is left to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intensive_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveTypeInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this labeled block leaves it holding the
    // first missing view's ID; views after that one are never looked up.
    missingId: {
      id = R.id.fragment_intensive_type_input_tfl_flow;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      TagFlowLayout fragmentIntensiveTypeInputTflFlow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTflFlow == null) {
        break missingId;
      }

      id = R.id.fragment_intensive_type_input_tv_notice;
      TextView fragmentIntensiveTypeInputTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvNotice == null) {
        break missingId;
      }

      id = R.id.fragment_intensive_type_input_tv_translate;
      TextView fragmentIntensiveTypeInputTvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvTranslate == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view.
      return new FragmentIntensiveTypeInputBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTflFlow, fragmentIntensiveTypeInputTvNotice,
          fragmentIntensiveTypeInputTvTranslate);
    }
    // Converts the numeric ID to its full resource name so the message is readable; for example,
    // if only the notice view is absent, the message ends with the
    // fragment_intensive_type_input_tv_notice entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

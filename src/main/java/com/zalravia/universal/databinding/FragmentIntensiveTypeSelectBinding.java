/*
 * Binds the RelativeLayout inflated from fragment_intensive_type_select to two TagFlowLayouts and
 * two TextViews. It differs from the input, normal and write bindings in this document only by the
 * extra flowAnswer view and the layout it inflates. The inflate overloads produce the view and
 * delegate to bind. bind checks each ID in turn and builds the instance only when none is missing.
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

public final class FragmentIntensiveTypeSelectBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout; another root type makes the cast throw.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The extra TagFlowLayout, looked up first in bind.
   */
  @NonNull
  public final TagFlowLayout flowAnswer;

  @NonNull
  public final TagFlowLayout fragmentIntensiveTypeInputTflFlow;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvNotice;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentIntensiveTypeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowAnswer, @NonNull TagFlowLayout fragmentIntensiveTypeInputTflFlow,
      @NonNull TextView fragmentIntensiveTypeInputTvNotice,
      @NonNull TextView fragmentIntensiveTypeInputTvTranslate) {
    this.rootView = rootView;
    this.flowAnswer = flowAnswer;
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
  public static FragmentIntensiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; the view is attached below
    // just when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_intensive_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it names the first view not found;
    // for example, with flow_answer absent, the remaining three are never searched and flow_answer
    // is reported.
    missingId: {
      id = R.id.flow_answer;
      // Returns null rather than throwing when no view beneath rootView has this ID.
      TagFlowLayout flowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flowAnswer == null) {
        break missingId;
      }

      id = R.id.fragment_intensive_type_input_tfl_flow;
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

      // Reached only when all four lookups succeeded.
      return new FragmentIntensiveTypeSelectBinding((RelativeLayout) rootView, flowAnswer,
          fragmentIntensiveTypeInputTflFlow, fragmentIntensiveTypeInputTvNotice,
          fragmentIntensiveTypeInputTvTranslate);
    }
    // Turns the failing ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

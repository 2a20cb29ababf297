/*
 * Binds the RelativeLayout inflated from fragment_intensive_type_normal to the same three IDs, and
 * under the same field names, as FragmentIntensiveTypeInputBinding. The inflate overloads create
 * the view and hand it to bind. bind resolves the TagFlowLayout and both TextViews and returns an
 * instance only if all are present. Otherwise it throws.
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

public final class FragmentIntensiveTypeNormalBinding implements ViewBinding {
  /**
   * The layout root; bind's cast fails with a ClassCastException if the layout's top view is not a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names carry the input prefix because the IDs in this layout are the input ones, not
   * because the layout is fragment_intensive_type_input.
   */
  @NonNull
  public final TagFlowLayout fragmentIntensiveTypeInputTflFlow;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvNotice;

  @NonNull
  public final TextView fragmentIntensiveTypeInputTvTranslate;

  /**
   * Reachable only through bind, so no field is ever stored as null.
   */
  private FragmentIntensiveTypeNormalBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentIntensiveTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given; the parent only shapes layout params.
    // addView below then attaches, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_intensive_type_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveTypeNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID; the order flow, notice,
    // translate decides which name is reported when several are missing.
    missingId: {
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

      // All three views were found, so the constructor receives only non-null references.
      return new FragmentIntensiveTypeNormalBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTflFlow, fragmentIntensiveTypeInputTvNotice,
          fragmentIntensiveTypeInputTvTranslate);
    }
    // getResourceName maps the int ID back to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

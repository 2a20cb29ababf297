/*
 * Binds the RelativeLayout inflated from fragment_intensive_type_write to the same TagFlowLayout
 * and two TextView IDs that the input binding uses, so the fields keep the input-prefixed names.
 * The inflate overloads create the view and pass it to bind. bind verifies each ID and returns an
 * instance only if every view is present, so callers never see a null field.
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

public final class FragmentIntensiveTypeWriteBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts to RelativeLayout, throwing ClassCastException if the
   * layout's root differs.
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
   * Only bind constructs instances, after checking every argument for null.
   */
  private FragmentIntensiveTypeWriteBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentIntensiveTypeWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, leaving layout params to whoever adds the
    // view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveTypeWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater read its layout params without adding
    // the view; the addView step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intensive_type_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveTypeWriteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the throw, with id holding the
    // last ID assigned, which is the missing one.
    missingId: {
      id = R.id.fragment_intensive_type_input_tfl_flow;
      // Searches the views beneath rootView for the ID, yielding null if none matches.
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

      // Every lookup succeeded, so all fields of the new binding are non-null.
      return new FragmentIntensiveTypeWriteBinding((RelativeLayout) rootView,
          fragmentIntensiveTypeInputTflFlow, fragmentIntensiveTypeInputTvNotice,
          fragmentIntensiveTypeInputTvTranslate);
    }
    // Resolves the int ID to its resource name so the message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed, non-null access to the views of the pop_round_gender_select layout. inflate
 * creates the tree and forwards its root to bind, and bind can also be called on a view that was
 * inflated elsewhere. bind is the only route to the private constructor, and it checks five
 * required children one after another before building the object. As a result, any instance that
 * exists has every field set, and a broken layout fails at bind time rather than later at first
 * use.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopRoundGenderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final RelativeLayout rlSecret;

  private PopRoundGenderSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlFemale, @NonNull RelativeLayout rlMale,
      @NonNull RelativeLayout rlSecret) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCancel = rlCancel;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rlSecret = rlSecret;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoundGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the returned root free to be added
    // anywhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoundGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater. A true
    // flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.pop_round_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoundGenderSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the code after the
    // block already knows which id failed. findChildViewById searches the descendants of rootView,
    // not only its direct children.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_female;
      RelativeLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rl_male;
      RelativeLayout rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      id = R.id.rl_secret;
      RelativeLayout rlSecret = ViewBindings.findChildViewById(rootView, id);
      if (rlSecret == null) {
        break missingId;
      }

      return new PopRoundGenderSelectBinding((RelativeLayout) rootView, rlBack, rlCancel, rlFemale,
          rlMale, rlSecret);
    }
    // For example, if rl_female is missing, rl_back and rl_cancel are found and the break leaves
    // id at R.id.rl_female. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

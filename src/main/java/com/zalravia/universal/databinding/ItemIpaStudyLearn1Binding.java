/*
 * Binds the views of the item_ipa_study_learn_1 layout to a typed object: a RelativeLayout root,
 * three RelativeLayout containers and five TextViews, all exposed as public final fields. Both
 * inflate overloads end in bind, and bind can also be called on a view that is already inflated.
 * bind checks every required id in a fixed order and either returns an object with every field
 * filled or throws, so callers never see a null field.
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

public final class ItemIpaStudyLearn1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlItemLearn1;

  @NonNull
  public final RelativeLayout rlItemLearn2;

  @NonNull
  public final TextView tvIpaStudyLearn1Content1;

  @NonNull
  public final TextView tvIpaStudyLearn1Content2;

  @NonNull
  public final TextView tvIpaStudyLearn1Play1;

  @NonNull
  public final TextView tvIpaStudyLearn1Play2;

  @NonNull
  public final TextView tvIpaStudyLearn1Title;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemIpaStudyLearn1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlItemLearn1, @NonNull RelativeLayout rlItemLearn2,
      @NonNull TextView tvIpaStudyLearn1Content1, @NonNull TextView tvIpaStudyLearn1Content2,
      @NonNull TextView tvIpaStudyLearn1Play1, @NonNull TextView tvIpaStudyLearn1Play2,
      @NonNull TextView tvIpaStudyLearn1Title) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rlItemLearn1 = rlItemLearn1;
    this.rlItemLearn2 = rlItemLearn2;
    this.tvIpaStudyLearn1Content1 = tvIpaStudyLearn1Content1;
    this.tvIpaStudyLearn1Content2 = tvIpaStudyLearn1Content2;
    this.tvIpaStudyLearn1Play1 = tvIpaStudyLearn1Play1;
    this.tvIpaStudyLearn1Play2 = tvIpaStudyLearn1Play2;
    this.tvIpaStudyLearn1Title = tvIpaStudyLearn1Title;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ItemIpaStudyLearn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpaStudyLearn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item view itself rather than
    // the parent. A non-null parent still supplies the root's layout parameters, and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_ipa_study_learn_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpaStudyLearn1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error code,
    // with id still holding the failed lookup. For example, if rl_item_learn_2 is absent, the
    // first two lookups succeed, id stays at R.id.rl_item_learn_2, and that name goes into the
    // message.
    missingId: {
      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_item_learn_1;
      RelativeLayout rlItemLearn1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemLearn1 == null) {
        break missingId;
      }

      id = R.id.rl_item_learn_2;
      RelativeLayout rlItemLearn2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemLearn2 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_study_learn_1_content_1;
      TextView tvIpaStudyLearn1Content1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaStudyLearn1Content1 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_study_learn_1_content_2;
      TextView tvIpaStudyLearn1Content2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaStudyLearn1Content2 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_study_learn_1_play_1;
      TextView tvIpaStudyLearn1Play1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaStudyLearn1Play1 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_study_learn_1_play_2;
      TextView tvIpaStudyLearn1Play2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaStudyLearn1Play2 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_study_learn_1_title;
      TextView tvIpaStudyLearn1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaStudyLearn1Title == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other type throws ClassCastException here
      // even though every child was found.
      return new ItemIpaStudyLearn1Binding((RelativeLayout) rootView, rl1, rlItemLearn1,
          rlItemLearn2, tvIpaStudyLearn1Content1, tvIpaStudyLearn1Content2, tvIpaStudyLearn1Play1,
          tvIpaStudyLearn1Play2, tvIpaStudyLearn1Title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

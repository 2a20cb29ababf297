/*
 * Exposes the four required views of the item_ipa_study_learn_4 layout, a RelativeLayout container
 * and three TextViews, as final fields, plus the RelativeLayout root through getRoot. inflate
 * inflates the layout and hands the result to bind. bind checks each id in order; the object it
 * returns always has every field filled, and a missing view becomes an exception instead.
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

public final class ItemIpaStudyLearn4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemLearn4;

  @NonNull
  public final TextView tvIpaLearn4Button;

  @NonNull
  public final TextView tvIpaStudyLearn4Content1;

  @NonNull
  public final TextView tvIpaStudyLearn4Play1;

  private ItemIpaStudyLearn4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemLearn4, @NonNull TextView tvIpaLearn4Button,
      @NonNull TextView tvIpaStudyLearn4Content1, @NonNull TextView tvIpaStudyLearn4Play1) {
    this.rootView = rootView;
    this.rlItemLearn4 = rlItemLearn4;
    this.tvIpaLearn4Button = tvIpaLearn4Button;
    this.tvIpaStudyLearn4Content1 = tvIpaStudyLearn4Content1;
    this.tvIpaStudyLearn4Play1 = tvIpaStudyLearn4Play1;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpaStudyLearn4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpaStudyLearn4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the optional addView then
    // attaches the item root, which bind receives in either case.
    View root = inflater.inflate(R.layout.item_ipa_study_learn_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpaStudyLearn4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was missing. If
    // only tv_ipa_study_learn_4_play_1 is absent, three lookups succeed and that fourth id is
    // reported.
    missingId: {
      id = R.id.rl_item_learn_4;
      RelativeLayout rlItemLearn4 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemLearn4 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_learn_4_button;
      TextView tvIpaLearn4Button = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaLearn4Button == null) {
        break missingId;
      }

      id = R.id.tv_ipa_study_learn_4_content_1;
      TextView tvIpaStudyLearn4Content1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaStudyLearn4Content1 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_study_learn_4_play_1;
      TextView tvIpaStudyLearn4Play1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaStudyLearn4Play1 == null) {
        break missingId;
      }

      // All four children were found; the cast still requires the given root to be a
      // RelativeLayout.
      return new ItemIpaStudyLearn4Binding((RelativeLayout) rootView, rlItemLearn4, tvIpaLearn4Button,
          tvIpaStudyLearn4Content1, tvIpaStudyLearn4Play1);
    }
    // The numeric id is turned back into its resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

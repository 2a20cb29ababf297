/*
 * Holds the three required views of the item_ipa_study_learn_2 layout: a RelativeLayout container
 * and two TextViews under a RelativeLayout root. inflate creates the layout and passes it to bind,
 * which either returns an object with every field filled or throws on the first id it cannot find.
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

public final class ItemIpaStudyLearn2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvIpaLearn2ItemEnglish;

  @NonNull
  public final TextView tvIpaLearn2ItemPronunce;

  private ItemIpaStudyLearn2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl2,
      @NonNull TextView tvIpaLearn2ItemEnglish, @NonNull TextView tvIpaLearn2ItemPronunce) {
    this.rootView = rootView;
    this.rl2 = rl2;
    this.tvIpaLearn2ItemEnglish = tvIpaLearn2ItemEnglish;
    this.tvIpaLearn2ItemPronunce = tvIpaLearn2ItemPronunce;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpaStudyLearn2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpaStudyLearn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so bind
    // always gets the item root and never the parent.
    View root = inflater.inflate(R.layout.item_ipa_study_learn_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpaStudyLearn2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that first missing id is
    // reported even if later ones are absent too.
    missingId: {
      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_learn_2_item_english;
      TextView tvIpaLearn2ItemEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaLearn2ItemEnglish == null) {
        break missingId;
      }

      id = R.id.tv_ipa_learn_2_item_pronunce;
      TextView tvIpaLearn2ItemPronunce = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaLearn2ItemPronunce == null) {
        break missingId;
      }

      // The cast means bind fails with ClassCastException if handed a view whose root is not a
      // RelativeLayout.
      return new ItemIpaStudyLearn2Binding((RelativeLayout) rootView, rl2, tvIpaLearn2ItemEnglish,
          tvIpaLearn2ItemPronunce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

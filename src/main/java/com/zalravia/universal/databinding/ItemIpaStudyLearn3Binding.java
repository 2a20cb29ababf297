/*
 * Wraps the item_ipa_study_learn_3 layout, whose RelativeLayout root holds one RelativeLayout
 * container and two TextViews. inflate builds the view tree and delegates to bind. bind checks
 * each required id in turn and returns an object with every field filled, or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemIpaStudyLearn3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvIpaLearn3ItemChinese;

  @NonNull
  public final TextView tvIpaLearn3ItemEnglish;

  private ItemIpaStudyLearn3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl2,
      @NonNull TextView tvIpaLearn3ItemChinese, @NonNull TextView tvIpaLearn3ItemEnglish) {
    this.rootView = rootView;
    this.rl2 = rl2;
    this.tvIpaLearn3ItemChinese = tvIpaLearn3ItemChinese;
    this.tvIpaLearn3ItemEnglish = tvIpaLearn3ItemEnglish;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpaStudyLearn3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root keeps only the layout parameters
    // declared in the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpaStudyLearn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so the returned root is always the item view; the
    // parent, if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_ipa_study_learn_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpaStudyLearn3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id rl_2 is also looked up by the learn_2 item; since each search is scoped to the
      // given root, the two layouts do not interfere.
      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_learn_3_item_chinese;
      TextView tvIpaLearn3ItemChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaLearn3ItemChinese == null) {
        break missingId;
      }

      id = R.id.tv_ipa_learn_3_item_english;
      TextView tvIpaLearn3ItemEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaLearn3ItemEnglish == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even after all three children were
      // found.
      return new ItemIpaStudyLearn3Binding((RelativeLayout) rootView, rl2, tvIpaLearn3ItemChinese,
          tvIpaLearn3ItemEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

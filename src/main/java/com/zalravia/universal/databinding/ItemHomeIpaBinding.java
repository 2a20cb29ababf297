/*
 * Binds the item_home_ipa layout: a LinearLayout root with the ll_ipa_right LinearLayout, eight
 * numbered TextViews tv_ipa_1 to tv_ipa_8 and left and right title TextViews. inflate creates the
 * view tree and hands it to bind, which looks up all eleven children in a fixed order and stores
 * them, with the root, in public final fields. If any child is absent, bind throws naming the
 * first one missing, so callers never see a partly filled binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemHomeIpaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight numbered TextViews below are separate fields, not an array; code that fills them by
   * index must map each index to its field itself.
   */
  @NonNull
  public final LinearLayout llIpaRight;

  @NonNull
  public final TextView tvIpa1;

  @NonNull
  public final TextView tvIpa2;

  @NonNull
  public final TextView tvIpa3;

  @NonNull
  public final TextView tvIpa4;

  @NonNull
  public final TextView tvIpa5;

  @NonNull
  public final TextView tvIpa6;

  @NonNull
  public final TextView tvIpa7;

  @NonNull
  public final TextView tvIpa8;

  @NonNull
  public final TextView tvIpaTitleLeft;

  @NonNull
  public final TextView tvIpaTitleRight;

  private ItemHomeIpaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIpaRight,
      @NonNull TextView tvIpa1, @NonNull TextView tvIpa2, @NonNull TextView tvIpa3,
      @NonNull TextView tvIpa4, @NonNull TextView tvIpa5, @NonNull TextView tvIpa6,
      @NonNull TextView tvIpa7, @NonNull TextView tvIpa8, @NonNull TextView tvIpaTitleLeft,
      @NonNull TextView tvIpaTitleRight) {
    this.rootView = rootView;
    this.llIpaRight = llIpaRight;
    this.tvIpa1 = tvIpa1;
    this.tvIpa2 = tvIpa2;
    this.tvIpa3 = tvIpa3;
    this.tvIpa4 = tvIpa4;
    this.tvIpa5 = tvIpa5;
    this.tvIpa6 = tvIpa6;
    this.tvIpa7 = tvIpa7;
    this.tvIpa8 = tvIpa8;
    this.tvIpaTitleLeft = tvIpaTitleLeft;
    this.tvIpaTitleRight = tvIpaTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIpaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached; the caller
    // must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent, so root stays the
    // item view handed to bind.
    View root = inflater.inflate(R.layout.item_home_ipa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIpaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; e.g. with tv_ipa_1 to tv_ipa_4 present and tv_ipa_5
    // missing, the break leaves id at tv_ipa_5 and the exception names it.
    missingId: {
      id = R.id.ll_ipa_right;
      LinearLayout llIpaRight = ViewBindings.findChildViewById(rootView, id);
      if (llIpaRight == null) {
        break missingId;
      }

      id = R.id.tv_ipa_1;
      TextView tvIpa1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa1 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_2;
      TextView tvIpa2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa2 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_3;
      TextView tvIpa3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa3 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_4;
      TextView tvIpa4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa4 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_5;
      TextView tvIpa5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa5 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_6;
      TextView tvIpa6 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa6 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_7;
      TextView tvIpa7 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa7 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_8;
      TextView tvIpa8 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpa8 == null) {
        break missingId;
      }

      id = R.id.tv_ipa_title_left;
      TextView tvIpaTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_ipa_title_right;
      TextView tvIpaTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaTitleRight == null) {
        break missingId;
      }

      // The root is cast, so the layout's top view must be a LinearLayout; the eleven found
      // children are passed in the constructor's parameter order.
      return new ItemHomeIpaBinding((LinearLayout) rootView, llIpaRight, tvIpa1, tvIpa2, tvIpa3,
          tvIpa4, tvIpa5, tvIpa6, tvIpa7, tvIpa8, tvIpaTitleLeft, tvIpaTitleRight);
    }
    // Converts the numeric id to its full resource name for the message; only a break reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

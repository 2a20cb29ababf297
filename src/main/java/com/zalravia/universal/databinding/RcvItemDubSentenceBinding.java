/*
 * Binds the rcv_item_dub_sentence layout, rooted at a LinearLayoutCompat, to a RelativeLayout
 * container and two text views found by id. Inflation goes through the inflate overloads into
 * bind, which searches the three ids in order and throws a NullPointerException naming the first
 * one that is absent. Only after all three are found does bind cast the root and build the
 * binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemDubSentenceBinding implements ViewBinding {
  /**
   * No public field refers to the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlDubSentence;

  @NonNull
  public final AppCompatTextView tvDubbingChinese;

  @NonNull
  public final AppCompatTextView tvDubbingEnglish;

  private RcvItemDubSentenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlDubSentence, @NonNull AppCompatTextView tvDubbingChinese,
      @NonNull AppCompatTextView tvDubbingEnglish) {
    this.rootView = rootView;
    this.rlDubSentence = rlDubSentence;
    this.tvDubbingChinese = tvDubbingChinese;
    this.tvDubbingEnglish = tvDubbingEnglish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. A true attachToParent
    // needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.rcv_item_dub_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubSentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order rl_dub_sentence, tv_dubbing_chinese, tv_dubbing_english. With
    // the first two present and the last absent, the block is left with id at tv_dubbing_english.
    missingId: {
      id = R.id.rl_dub_sentence;
      RelativeLayout rlDubSentence = ViewBindings.findChildViewById(rootView, id);
      if (rlDubSentence == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_chinese;
      AppCompatTextView tvDubbingChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvDubbingChinese == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_english;
      AppCompatTextView tvDubbingEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvDubbingEnglish == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root of the wrong type therefore
      // throws ClassCastException only when every child was found.
      return new RcvItemDubSentenceBinding((LinearLayoutCompat) rootView, rlDubSentence,
          tvDubbingChinese, tvDubbingEnglish);
    }
    // Builds the message from the resource name of the failed id, so it shows the layout's id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

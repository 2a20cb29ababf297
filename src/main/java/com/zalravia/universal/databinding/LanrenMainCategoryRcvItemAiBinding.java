/*
 * Binds the lanren_main_category_rcv_item_ai layout, a LinearLayout root holding an
 * AppCompatImageView. inflate creates the layout and passes the root to bind. bind performs one id
 * lookup for the image and reuses the root as the content field. If the image is missing, bind
 * throws a NullPointerException naming its id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LanrenMainCategoryRcvItemAiBinding implements ViewBinding {
  /**
   * Root LinearLayout; bind also stores this same instance in
   * lanrenMainCategoryRcvItemAiLlContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lanrenMainCategoryRcvItemAiIvAdv;

  /**
   * Not found by id: it is the root view, so changes made through it act on the whole item.
   */
  @NonNull
  public final LinearLayout lanrenMainCategoryRcvItemAiLlContent;

  private LanrenMainCategoryRcvItemAiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lanrenMainCategoryRcvItemAiIvAdv,
      @NonNull LinearLayout lanrenMainCategoryRcvItemAiLlContent) {
    this.rootView = rootView;
    this.lanrenMainCategoryRcvItemAiIvAdv = lanrenMainCategoryRcvItemAiIvAdv;
    this.lanrenMainCategoryRcvItemAiLlContent = lanrenMainCategoryRcvItemAiLlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanrenMainCategoryRcvItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanrenMainCategoryRcvItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflated LinearLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.lanren_main_category_rcv_item_ai, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanrenMainCategoryRcvItemAiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lanren_main_category_rcv_item_ai_iv_adv;
      AppCompatImageView lanrenMainCategoryRcvItemAiIvAdv = ViewBindings.findChildViewById(rootView, id);
      if (lanrenMainCategoryRcvItemAiIvAdv == null) {
        break missingId;
      }

      // No lookup is needed for this field. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout lanrenMainCategoryRcvItemAiLlContent = (LinearLayout) rootView;

      return new LanrenMainCategoryRcvItemAiBinding((LinearLayout) rootView,
          lanrenMainCategoryRcvItemAiIvAdv, lanrenMainCategoryRcvItemAiLlContent);
    }
    // The only lookup that can fail is the image, so the message always names
    // lanren_main_category_rcv_item_ai_iv_adv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_discover_special_speak layout: a LinearLayout root holding an image view, a
 * nested LinearLayout and six text views. Either inflate method produces the view tree and passes
 * its root to bind. bind probes eight ids one after another and stops at the first null, so it
 * never attempts the lookups after a missing view. The private constructor builds the instance
 * once, and the instance exposes its views as public final fields.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemDiscoverSpecialSpeakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVedio;

  @NonNull
  public final TextView tvWhite;

  private ItemDiscoverSpecialSpeakBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgv, @NonNull LinearLayout llContent, @NonNull TextView tvIcon,
      @NonNull TextView tvNum, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVedio, @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.imgv = imgv;
    this.llContent = llContent;
    this.tvIcon = tvIcon;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVedio = tvVedio;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, not a parent, even when the view was attached through
    // inflate.
    return rootView;
  }

  @NonNull
  public static ItemDiscoverSpecialSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSpecialSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params. addView below performs any attachment,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_special_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSpecialSpeakBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // With eight checks in sequence, a layout missing only tv_white passes seven successful
    // lookups before breaking, and tv_white is then the reported id.
    missingId: {
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Here ll_content resolves to a LinearLayout, while the news item binding reads the same id
      // as a RelativeLayout; each binding class matches its own layout.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vedio;
      TextView tvVedio = ViewBindings.findChildViewById(rootView, id);
      if (tvVedio == null) {
        break missingId;
      }

      id = R.id.tv_white;
      TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      return new ItemDiscoverSpecialSpeakBinding((LinearLayout) rootView, imgv, llContent, tvIcon,
          tvNum, tvSubtitle, tvTitle, tvVedio, tvWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the flip_rcv_item_custom_made_big layout: a LinearLayout root and
 * its TextView tv_content. Views come from either inflate overload or from a view passed straight
 * to bind. bind throws when tv_content is absent, so tvContent is never null.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipRcvItemCustomMadeBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private FlipRcvItemCustomMadeBigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipRcvItemCustomMadeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipRcvItemCustomMadeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_rcv_item_custom_made_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipRcvItemCustomMadeBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // FlipRcvItemCustomMadeBinding looks up the same id; between the two bindings only the root
      // class differs, LinearLayout here.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FlipRcvItemCustomMadeBigBinding((LinearLayout) rootView, tvContent);
    }
    // On the break path id still holds tv_content, the only lookup, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

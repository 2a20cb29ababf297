/*
 * Binds the item_pop_fm_list layout, rooted in a RelativeLayout, to an object holding its title
 * and line TextViews. inflate hands the new tree to bind, which requires tv_fm_title and then
 * tv_line and throws on the first one absent. Only a root with both children yields an instance.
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

public final class ItemPopFmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFmTitle;

  @NonNull
  public final TextView tvLine;

  private ItemPopFmListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFmTitle,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.tvFmTitle = tvFmTitle;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopFmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopFmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating, instead of letting the inflater attach, keeps the
    // return value the item root, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_pop_fm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopFmListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_fm_title;
      TextView tvFmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFmTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Both children are checked before the cast, so a missing child is reported even when
      // rootView is not a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ItemPopFmListBinding((RelativeLayout) rootView, tvFmTitle, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

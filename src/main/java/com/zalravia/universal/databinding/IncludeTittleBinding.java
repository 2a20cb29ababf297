/*
 * Holds typed references to the views of the include_tittle layout: five RelativeLayouts,
 * including the root, and two TextViews. inflate builds the tree and forwards its root to bind,
 * which finds each child by id and throws on the first one missing. Unlike the other fields,
 * rlTitle is not looked up; bind fills it with the root itself, so rlTitle and getRoot() return
 * the same object.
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

public final class IncludeTittleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private IncludeTittleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleLeft,
      @NonNull RelativeLayout rlTitleRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rlTitle = rlTitle;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRight = rlTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs to
    // cast; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.include_tittle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTittleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      // The root layout itself serves as rlTitle
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // No id is checked for rlTitle, so the failure message can only name rl_one, rl_title_left,
      // rl_title_right, tv_title or tv_title_right.
      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // rootView is cast twice, once earlier for rlTitle and once here for the root field; both
      // refer to the same view, and a root that is not a RelativeLayout already fails at the
      // earlier cast with ClassCastException.
      return new IncludeTittleBinding((RelativeLayout) rootView, rlOne, rootView2, rlTitleLeft,
          rlTitleRight, tvTitle, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

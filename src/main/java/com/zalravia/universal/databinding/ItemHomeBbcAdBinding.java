/*
 * Binds the item_home_bbc_ad layout, a LinearLayout root containing an ImageView, the ll_ad
 * LinearLayout and six TextViews for ad labels, name, subtitle, title and a line. inflate creates
 * the view tree and passes it to bind, which resolves all eight children in declaration order and
 * returns a binding only when every one is present. The public final fields then give callers
 * direct, typed access without further findViewById calls.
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

public final class ItemHomeBbcAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final TextView tvAdLable1;

  @NonNull
  public final TextView tvAdLable2;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final TextView tvAdSubtitle;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvLine;

  private ItemHomeBbcAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llAd, @NonNull TextView tvAdLable1, @NonNull TextView tvAdLable2,
      @NonNull TextView tvAdName, @NonNull TextView tvAdSubtitle, @NonNull TextView tvAdTitle,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.img = img;
    this.llAd = llAd;
    this.tvAdLable1 = tvAdLable1;
    this.tvAdLable2 = tvAdLable2;
    this.tvAdName = tvAdName;
    this.tvAdSubtitle = tvAdSubtitle;
    this.tvAdTitle = tvAdTitle;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBbcAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBbcAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the new view, so the
    // root is attached separately and bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_home_bbc_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBbcAdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the missing resource; e.g. if tv_ad_name is absent but all earlier views exist, the
    // message names tv_ad_name.
    missingId: {
      id = R.id.img;
      // Lookups search the root's descendants, so these views may sit at any depth inside the
      // layout, not only as direct children.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_lable_1;
      TextView tvAdLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLable1 == null) {
        break missingId;
      }

      id = R.id.tv_ad_lable_2;
      TextView tvAdLable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLable2 == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tv_ad_subtitle;
      TextView tvAdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout in the layout file or this
      // throws ClassCastException.
      return new ItemHomeBbcAdBinding((LinearLayout) rootView, img, llAd, tvAdLable1, tvAdLable2,
          tvAdName, tvAdSubtitle, tvAdTitle, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

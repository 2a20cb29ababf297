/*
 * Binds the lanren_item_discover_today layout, a RelativeLayout root with an image, a LinearLayout
 * and two text views. inflate creates the layout and hands its root to bind. bind looks up the
 * four children by id in order, then builds the object or throws a NullPointerException naming the
 * first missing id. The resulting object holds only final view references.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LanrenItemDiscoverTodayBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgv;

  /**
   * Found by its own id. bind does not require tvTitle or tvVideo to be inside it, only somewhere
   * under the root.
   */
  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  private LanrenItemDiscoverTodayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgv,
      @NonNull LinearLayout llToday, @NonNull TextView tvTitle, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.imgv = imgv;
    this.llToday = llToday;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanrenItemDiscoverTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanrenItemDiscoverTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attaching is left to the next step so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.lanren_item_discover_today, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanrenItemDiscoverTodayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // This is the same R.id.imgv constant that ItemVipIconBinding uses. The lookup is
      // scoped to this root, so the two layouts do not interfere.
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LanrenItemDiscoverTodayBinding((RelativeLayout) rootView, imgv, llToday, tvTitle,
          tvVideo);
    }
    // Reports the first failed lookup. For example, a layout lacking both tv_title and tv_video
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_pop_programe_list layout, rooted in a RelativeLayout, to an object holding its
 * play image, the collection and download containers, and three TextViews. Both inflate paths end
 * in bind, which finds the six children by ID in order img_play, rl_collection, rl_download,
 * tv_collection, tv_download, tv_programe_title and throws at the first one absent. The private
 * constructor is reached only after all six succeed, so each public field is non-null and fixed
 * for the life of the binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemPopProgrameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvProgrameTitle;

  private ItemPopProgrameListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rlDownload,
      @NonNull TextView tvCollection, @NonNull TextView tvDownload,
      @NonNull TextView tvProgrameTitle) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.rlCollection = rlCollection;
    this.rlDownload = rlDownload;
    this.tvCollection = tvCollection;
    this.tvDownload = tvDownload;
    this.tvProgrameTitle = tvProgrameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemPopProgrameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is left detached and its
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopProgrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_programe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopProgrameListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Example: if only tv_download is absent, four lookups pass and id is R.id.tv_download at the
    // break, so the exception names it; tv_programe_title is not checked.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_programe_title;
      TextView tvProgrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrameTitle == null) {
        break missingId;
      }

      return new ItemPopProgrameListBinding((RelativeLayout) rootView, imgPlay, rlCollection,
          rlDownload, tvCollection, tvDownload, tvProgrameTitle);
    }
    // This line runs only after a break, so id always holds an ID that was actually tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

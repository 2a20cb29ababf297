/*
 * Binds one grid cell of the program-channel layout, whose root is a LinearLayoutCompat. The cell
 * exposes a rounded cover image and three text views. inflate inflates the layout and passes the
 * root to bind. bind finds the four children by ID, throwing on the first absent one, and then
 * calls the private constructor. A binding that is returned has every field set.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemProgramChannelGridBinding implements ViewBinding {
  /**
   * Root view; llItemChannelGridProgram refers to the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView ivProgramChannelGridCover;

  /**
   * Filled by casting the root, so it is always the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat llItemChannelGridProgram;

  @NonNull
  public final AppCompatTextView tvProgramChannelGridCount;

  @NonNull
  public final AppCompatTextView tvProgramChannelGridDifficulty;

  @NonNull
  public final AppCompatTextView tvProgramChannelGridTitle;

  /**
   * Private, so views reach it only after bind has found them.
   */
  private RcvItemProgramChannelGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivProgramChannelGridCover,
      @NonNull LinearLayoutCompat llItemChannelGridProgram,
      @NonNull AppCompatTextView tvProgramChannelGridCount,
      @NonNull AppCompatTextView tvProgramChannelGridDifficulty,
      @NonNull AppCompatTextView tvProgramChannelGridTitle) {
    this.rootView = rootView;
    this.ivProgramChannelGridCover = ivProgramChannelGridCover;
    this.llItemChannelGridProgram = llItemChannelGridProgram;
    this.tvProgramChannelGridCount = tvProgramChannelGridCount;
    this.tvProgramChannelGridDifficulty = tvProgramChannelGridDifficulty;
    this.tvProgramChannelGridTitle = tvProgramChannelGridTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until a container adds
   * it.
   */
  @NonNull
  public static RcvItemProgramChannelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. With a parent and false, the parent
   * only shapes the layout params.
   */
  @NonNull
  public static RcvItemProgramChannelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the cell root that bind expects, and attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.rcv_item_program_channel_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, unlike the RelativeLayout roots of the row layouts, or
   * the cast throws ClassCastException.
   */
  @NonNull
  public static RcvItemProgramChannelGridBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it at the absent view. For example, if
    // tv_program_channel_grid_count and tv_program_channel_grid_title are both absent, count is
    // checked first and named.
    missingId: {
      id = R.id.iv_program_channel_grid_cover;
      QMUIRadiusImageView ivProgramChannelGridCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramChannelGridCover == null) {
        break missingId;
      }

      // The cast follows the cover lookup, so a missing cover is reported before a wrong root
      // type.
      LinearLayoutCompat llItemChannelGridProgram = (LinearLayoutCompat) rootView;

      id = R.id.tv_program_channel_grid_count;
      AppCompatTextView tvProgramChannelGridCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelGridCount == null) {
        break missingId;
      }

      id = R.id.tv_program_channel_grid_difficulty;
      AppCompatTextView tvProgramChannelGridDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelGridDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_program_channel_grid_title;
      AppCompatTextView tvProgramChannelGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelGridTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new RcvItemProgramChannelGridBinding((LinearLayoutCompat) rootView,
          ivProgramChannelGridCover, llItemChannelGridProgram, tvProgramChannelGridCount,
          tvProgramChannelGridDifficulty, tvProgramChannelGridTitle);
    }
    // Gives the ID's package:id/entry name for the message rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Names one view only, the first absent in check order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

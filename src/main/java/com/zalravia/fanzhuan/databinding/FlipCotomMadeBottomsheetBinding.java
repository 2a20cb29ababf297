/*
 * Binds the bottom sheet layout flip_cotom_made_bottomsheet, whose LinearLayout root holds a
 * RecyclerView and three TextViews for description, submit and title. inflate builds the views and
 * passes them to bind. bind resolves all four by ID and fails with NullPointerException on the
 * first one missing. Callers use the public fields to fill the list and texts after binding.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipCotomMadeBottomsheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by ID rcv_bottom_sheet, not taken from the root, so the list sits somewhere below the
   * LinearLayout.
   */
  public final RecyclerView rcvBottomSheet;

  public final TextView tvBottomDesc;

  public final TextView tvBottomSubmit;

  public final TextView tvBottomTitle;

  private FlipCotomMadeBottomsheetBinding(LinearLayout rootView,
      RecyclerView rcvBottomSheet, TextView tvBottomDesc,
      TextView tvBottomSubmit, TextView tvBottomTitle) {
    this.rootView = rootView;
    this.rcvBottomSheet = rcvBottomSheet;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomSubmit = tvBottomSubmit;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FlipCotomMadeBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlipCotomMadeBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.flip_cotom_made_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipCotomMadeBottomsheetBinding bind(View rootView) {
    int id;
    // The order of lookups is list, description, submit, title. The first null breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.rcv_bottom_sheet;
      RecyclerView rcvBottomSheet = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_bottom_submit;
      TextView tvBottomSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubmit == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FlipCotomMadeBottomsheetBinding((LinearLayout) rootView, rcvBottomSheet,
          tvBottomDesc, tvBottomSubmit, tvBottomTitle);
    }
    // Builds the error from the resource name of the missing ID so the failure shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

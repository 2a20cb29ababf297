/*
 * Builds one row from R.layout.act_mynotes_rcv_item and exposes its check box, label container,
 * three text views and a CustomFontTextView. inflate creates the tree and passes its root to bind.
 * bind looks up all six children by id in a fixed order and either returns a binding holding every
 * one of them or throws, naming the first id not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActMynotesRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  /**
   * A container view, not a leaf. It is looked up and required like the other children, so the
   * layout must keep the ll_label id on it.
   */
  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomFontTextView tvUnitTitle;

  private ActMynotesRcvItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull LinearLayout llLabel, @NonNull TextView tvDesc, @NonNull TextView tvLabel,
      @NonNull TextView tvTime, @NonNull CustomFontTextView tvUnitTitle) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.llLabel = llLabel;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMynotesRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root gets layout params only once the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMynotesRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. The returned view is
    // therefore the row root, which bind requires.
    View root = inflater.inflate(R.layout.act_mynotes_rcv_item, parent, false);
    // A true attachToParent with a null parent makes the next line call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMynotesRcvItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Checks run in the order cb_choose, ll_label, tv_desc, tv_label, tv_time, tv_unit_title. The
    // first one that fails breaks here with its id still stored.
    missingId: {
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      CustomFontTextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // Succeeds only if the row layout's root element is a ConstraintLayout.
      return new ActMynotesRcvItemBinding((ConstraintLayout) rootView, cbChoose, llLabel, tvDesc,
          tvLabel, tvTime, tvUnitTitle);
    }
    // Reached only through a break. The id is turned into its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

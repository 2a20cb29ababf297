/*
 * Binds the item_sub_account_change layout, whose LinearLayout root holds a check box, an image
 * view and a name text view. The inflate overloads create the layout and pass its root to bind.
 * bind looks up the three children by id in order and builds the object, or throws a
 * NullPointerException naming the first id not found. All fields are final and set once in the
 * private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemSubAccountChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The object only holds this reference, so the checked state lives in the widget itself and is
   * read or changed there.
   */
  @NonNull
  public final AppCompatCheckBox cbAccountCheck;

  @NonNull
  public final AppCompatImageView icAccountHead;

  @NonNull
  public final TextView tvName;

  private ItemSubAccountChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAccountCheck, @NonNull AppCompatImageView icAccountHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbAccountCheck = cbAccountCheck;
    this.icAccountHead = icAccountHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred so the inflated root, not the
    // parent, reaches bind. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_sub_account_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAccountChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_account_check;
      AppCompatCheckBox cbAccountCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAccountCheck == null) {
        break missingId;
      }

      id = R.id.ic_account_head;
      AppCompatImageView icAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (icAccountHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemSubAccountChangeBinding((LinearLayout) rootView, cbAccountCheck, icAccountHead,
          tvName);
    }
    // id still holds the constant of the failed lookup. For example, if cb_account_check is
    // present but ic_account_head is missing, the message names ic_account_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

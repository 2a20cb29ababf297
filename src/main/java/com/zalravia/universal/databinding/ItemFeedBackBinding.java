/*
 * Binds the item_feed_back layout, whose root is a QMUIFrameLayout from the QMUI library, and one
 * text view inside it. Unlike the other bindings, it looks up only one id by search. The second
 * view field reuses the root, so getRoot and itemDialogFeedBackView return the same object.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zalravia.universal.R;

public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final TextView itemDialogFeedBackText;

  @NonNull
  public final QMUIFrameLayout itemDialogFeedBackView;

  private ItemFeedBackBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull TextView itemDialogFeedBackText,
      @NonNull QMUIFrameLayout itemDialogFeedBackView) {
    this.rootView = rootView;
    this.itemDialogFeedBackText = itemDialogFeedBackText;
    this.itemDialogFeedBackView = itemDialogFeedBackView;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not parent, reaches bind. addView then attaches when asked,
    // and parent must be non-null for that.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can still read the id that was set
    // before the break.
    int id;
    missingId: {
      id = R.id.itemDialogFeedBackText;
      TextView itemDialogFeedBackText = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogFeedBackText == null) {
        break missingId;
      }

      // The root layout itself is the feedback view.
      QMUIFrameLayout itemDialogFeedBackView = (QMUIFrameLayout) rootView;

      return new ItemFeedBackBinding((QMUIFrameLayout) rootView, itemDialogFeedBackText,
          itemDialogFeedBackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

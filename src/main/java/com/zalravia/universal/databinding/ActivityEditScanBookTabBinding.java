/*
 * Binds the edit-scan-book tab layout, whose root is a LinearLayout, to an empty-state container,
 * a RecyclerView, a plain top View and an included title bar. bind checks four child ids in order.
 * The included bar is wrapped in its own IncludeTittleBinding before the outer binding is built,
 * so a caller gets both levels from one call.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityEditScanBookTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat editScanBookEmpty;

  @NonNull
  public final RecyclerView editScanBookTabRcv;

  /**
   * Declared as plain View, so any view class carrying this id is accepted, with no cast that
   * could fail.
   */
  @NonNull
  public final View editScanBookTop;

  /**
   * Holds a nested binding instead of a raw view; the included bar's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeTittleBinding topBar;

  private ActivityEditScanBookTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat editScanBookEmpty, @NonNull RecyclerView editScanBookTabRcv,
      @NonNull View editScanBookTop, @NonNull IncludeTittleBinding topBar) {
    this.rootView = rootView;
    this.editScanBookEmpty = editScanBookEmpty;
    this.editScanBookTabRcv = editScanBookTabRcv;
    this.editScanBookTop = editScanBookTop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditScanBookTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditScanBookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params; attachToParent true with a null parent throws
    // at addView below.
    View root = inflater.inflate(R.layout.activity_edit_scan_book_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditScanBookTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editScanBookEmpty;
      LinearLayoutCompat editScanBookEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editScanBookEmpty == null) {
        break missingId;
      }

      id = R.id.editScanBookTabRcv;
      RecyclerView editScanBookTabRcv = ViewBindings.findChildViewById(rootView, id);
      if (editScanBookTabRcv == null) {
        break missingId;
      }

      id = R.id.editScanBookTop;
      View editScanBookTop = ViewBindings.findChildViewById(rootView, id);
      if (editScanBookTop == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as plain View first, then wrapped, so the null check covers the include itself
      // before its contents are bound.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the include's root was found; any failure inside IncludeTittleBinding.bind
      // propagates out of this method unchanged.
      IncludeTittleBinding binding_topBar = IncludeTittleBinding.bind(topBar);

      return new ActivityEditScanBookTabBinding((LinearLayout) rootView, editScanBookEmpty,
          editScanBookTabRcv, editScanBookTop, binding_topBar);
    }
    // id is the last id tried when the block was left early, here one of the four outer ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

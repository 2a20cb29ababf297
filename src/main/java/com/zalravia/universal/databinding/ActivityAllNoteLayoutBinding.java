/*
 * Wraps the activity_all_note_layout tree: inflate creates it, and bind collects a RecyclerView, a
 * SmartRefreshLayout and an included title bar, failing with a NullPointerException that names the
 * first ID not found. The title bar is not kept as a plain view but wrapped in its own
 * IncludeTittleBinding, so its inner views are reached through topBar.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.universal.R;

public final class ActivityAllNoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allNoteRecyclerView;

  @NonNull
  public final SmartRefreshLayout allNoteRefresh;

  /**
   * Built from the included view found under R.id.topBar, so the include's root must carry that ID
   * for the lookup to succeed.
   */
  @NonNull
  public final IncludeTittleBinding topBar;

  private ActivityAllNoteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allNoteRecyclerView, @NonNull SmartRefreshLayout allNoteRefresh,
      @NonNull IncludeTittleBinding topBar) {
    this.rootView = rootView;
    this.allNoteRecyclerView = allNoteRecyclerView;
    this.allNoteRefresh = allNoteRefresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_note_layout, parent, false);
    // Adding only when requested keeps the default overload's result detached; true requires a
    // non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allNoteRecyclerView;
      RecyclerView allNoteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allNoteRecyclerView == null) {
        break missingId;
      }

      id = R.id.allNoteRefresh;
      SmartRefreshLayout allNoteRefresh = ViewBindings.findChildViewById(rootView, id);
      if (allNoteRefresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because the nested binding's bind call, not this class, works
      // with the included root's contents.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTittleBinding binding_topBar = IncludeTittleBinding.bind(topBar);

      return new ActivityAllNoteLayoutBinding((LinearLayout) rootView, allNoteRecyclerView,
          allNoteRefresh, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_note_list layout: the two text views and the
 * container of the limit section, the recycler list and the refresh wrapper. inflate builds the
 * tree and passes it to bind. bind looks up all five views in field order and only then calls the
 * private constructor, so each public field holds a live view of the same tree that getRoot
 * returns.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.universal.R;

public final class FragmentNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteListLimitDesc;

  @NonNull
  public final TextView noteListLimitNum;

  @NonNull
  public final LinearLayoutCompat noteListLimitView;

  @NonNull
  public final RecyclerView noteListRecyclerview;

  @NonNull
  public final SmartRefreshLayout noteListRefresh;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private FragmentNoteListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noteListLimitDesc, @NonNull TextView noteListLimitNum,
      @NonNull LinearLayoutCompat noteListLimitView,
      @NonNull RecyclerView noteListRecyclerview,
      @NonNull SmartRefreshLayout noteListRefresh) {
    this.rootView = rootView;
    this.noteListLimitDesc = noteListLimitDesc;
    this.noteListLimitNum = noteListLimitNum;
    this.noteListLimitView = noteListLimitView;
    this.noteListRecyclerview = noteListRecyclerview;
    this.noteListRefresh = noteListRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The overload with no parent leaves the root detached and without a container's layout params.
   */
  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still resolves the root's layout params against parent,
    // and leaves the add to the step below, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With both noteListLimitNum and noteListRecyclerview absent, the first break leaves id at
    // R.id.noteListLimitNum, so only that view is named in the exception.
    missingId: {
      id = R.id.noteListLimitDesc;
      TextView noteListLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (noteListLimitDesc == null) {
        break missingId;
      }

      id = R.id.noteListLimitNum;
      TextView noteListLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (noteListLimitNum == null) {
        break missingId;
      }

      id = R.id.noteListLimitView;
      LinearLayoutCompat noteListLimitView = ViewBindings.findChildViewById(rootView, id);
      if (noteListLimitView == null) {
        break missingId;
      }

      id = R.id.noteListRecyclerview;
      RecyclerView noteListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (noteListRecyclerview == null) {
        break missingId;
      }

      id = R.id.noteListRefresh;
      SmartRefreshLayout noteListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (noteListRefresh == null) {
        break missingId;
      }

      // The root has not been type-checked until this point: a root that is not a LinearLayout
      // throws ClassCastException even after every child was found.
      return new FragmentNoteListBinding((LinearLayout) rootView, noteListLimitDesc,
          noteListLimitNum, noteListLimitView, noteListRecyclerview, noteListRefresh);
    }
    // getResourceName turns the int id into the full resource name, one ending in
    // id/noteListLimitNum for example, so the message points at the layout entry and not at a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

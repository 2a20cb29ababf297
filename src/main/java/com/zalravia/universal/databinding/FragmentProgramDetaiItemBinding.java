/*
 * Binds the fragment_program_detai_item layout, whose RelativeLayout root holds an empty-state
 * view and two recycler lists. bind finds the empty view and both lists under the root, in that
 * order. It also exposes the root a second time as llContent, then builds the binding. The first
 * id not found is named in a NullPointerException.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentProgramDetaiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyProgramList;

  /**
   * The same object as rootView and getRoot, since bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final RecyclerView rcvSelect;

  private FragmentProgramDetaiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyProgramList, @NonNull RelativeLayout llContent,
      @NonNull RecyclerView rcvItem, @NonNull RecyclerView rcvSelect) {
    this.rootView = rootView;
    this.emptyProgramList = emptyProgramList;
    this.llContent = llContent;
    this.rcvItem = rcvItem;
    this.rcvSelect = rcvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentProgramDetaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; with attachToParent true it must be
    // non-null for the add below.
    View root = inflater.inflate(R.layout.fragment_program_detai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetaiItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If empty_program_list is found but rcv_select is not, id was last set to R.id.rcv_select and
    // that name is reported. rcv_item was found and is not mentioned.
    missingId: {
      id = R.id.empty_program_list;
      QMUIEmptyViewCustom emptyProgramList = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgramList == null) {
        break missingId;
      }

      // Taken from the root, so no id is set and this step cannot report a missing view. The cast
      // throws ClassCastException for a root of another type before either list is looked up.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.rcv_select;
      RecyclerView rcvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelect == null) {
        break missingId;
      }

      return new FragmentProgramDetaiItemBinding((RelativeLayout) rootView, emptyProgramList,
          llContent, rcvItem, rcvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

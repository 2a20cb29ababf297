/*
 * Binds a layout whose LinearLayoutCompat root holds a done button and a RecyclerView. The inflate
 * overloads build the tree and pass it to bind, which resolves the two children in order. It
 * returns a populated instance, or throws naming the first child it could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentClassifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton itemSelectClassifyDone;

  @NonNull
  public final RecyclerView selectClassifyItemRecyclerview;

  private FragmentClassifyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton itemSelectClassifyDone,
      @NonNull RecyclerView selectClassifyItemRecyclerview) {
    this.rootView = rootView;
    this.itemSelectClassifyDone = itemSelectClassifyDone;
    this.selectClassifyItemRecyclerview = selectClassifyItemRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still names the view that was not found and
    // the message below can report it.
    missingId: {
      id = R.id.item_select_classify_done;
      // The result is assigned as an AppCompatButton, so a view with this ID but another class
      // causes ClassCastException instead of a null.
      AppCompatButton itemSelectClassifyDone = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectClassifyDone == null) {
        break missingId;
      }

      id = R.id.select_classify_item_recyclerview;
      RecyclerView selectClassifyItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectClassifyItemRecyclerview == null) {
        break missingId;
      }

      return new FragmentClassifyLayoutBinding((LinearLayoutCompat) rootView, itemSelectClassifyDone,
          selectClassifyItemRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

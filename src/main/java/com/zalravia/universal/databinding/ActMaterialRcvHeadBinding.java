/*
 * Binds the act_material_rcv_head layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. The root holds two plain divider views, two LinearLayouts, one RecyclerView and
 * five TextViews, all required. The inflate overloads inflate the layout, attach it only on
 * request and hand the root to bind. bind finds the ten children in a fixed order and stores them
 * through the private constructor. The first child that is not found stops the search and produces
 * a NullPointerException naming its id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActMaterialRcvHeadBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, so callers get that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 and line2 are typed as plain View, so any widget type under those ids satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llPeiyinList;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView rcvAuthor;

  @NonNull
  public final TextView tvAuthorNum;

  @NonNull
  public final TextView tvNandu;

  @NonNull
  public final TextView tvPaihang;

  @NonNull
  public final TextView tvPalyNum;

  @NonNull
  public final TextView tvTitle;

  private ActMaterialRcvHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llPeiyinList, @NonNull LinearLayout llTabs,
      @NonNull RecyclerView rcvAuthor, @NonNull TextView tvAuthorNum, @NonNull TextView tvNandu,
      @NonNull TextView tvPaihang, @NonNull TextView tvPalyNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.llPeiyinList = llPeiyinList;
    this.llTabs = llTabs;
    this.rcvAuthor = rcvAuthor;
    this.tvAuthorNum = tvAuthorNum;
    this.tvNandu = tvNandu;
    this.tvPaihang = tvPaihang;
    this.tvPalyNum = tvPalyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMaterialRcvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaterialRcvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own ConstraintLayout. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.act_material_rcv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaterialRcvHeadBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // Lookups start at line1 and end at tv_title, and id is set before each search. The first view
    // not found exits the block, and the views after it are never searched. For example, if line1
    // through ll_tabs are found but rcv_author is not, the message ends with "id/rcv_author".
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_peiyin_list;
      LinearLayout llPeiyinList = ViewBindings.findChildViewById(rootView, id);
      if (llPeiyinList == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rcv_author;
      RecyclerView rcvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rcvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_num;
      TextView tvAuthorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorNum == null) {
        break missingId;
      }

      id = R.id.tv_nandu;
      TextView tvNandu = ViewBindings.findChildViewById(rootView, id);
      if (tvNandu == null) {
        break missingId;
      }

      id = R.id.tv_paihang;
      TextView tvPaihang = ViewBindings.findChildViewById(rootView, id);
      if (tvPaihang == null) {
        break missingId;
      }

      id = R.id.tv_paly_num;
      TextView tvPalyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a LinearLayout or any other root type throws a
      // ClassCastException here.
      return new ActMaterialRcvHeadBinding((ConstraintLayout) rootView, line1, line2, llPeiyinList,
          llTabs, rcvAuthor, tvAuthorNum, tvNandu, tvPaihang, tvPalyNum, tvTitle);
    }
    // getResourceName converts the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

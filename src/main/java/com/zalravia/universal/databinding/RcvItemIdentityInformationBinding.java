/*
 * Holds direct references to the views of the rcv_item_identity_information layout so callers can
 * skip repeated lookups. inflate builds the layout and hands it to bind. bind finds each required
 * child once and throws a NullPointerException naming the first one that is absent; otherwise it
 * stores them in final fields. getRoot then returns the top view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemIdentityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is not a child view: bind casts the root itself into this field, so it and getRoot refer
   * to the same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llItemCourse;

  @NonNull
  public final RecyclerView rvIdentityType;

  @NonNull
  public final AppCompatTextView tvIdentityTitle;

  private RcvItemIdentityInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llItemCourse, @NonNull RecyclerView rvIdentityType,
      @NonNull AppCompatTextView tvIdentityTitle) {
    this.rootView = rootView;
    this.llItemCourse = llItemCourse;
    this.rvIdentityType = rvIdentityType;
    this.tvIdentityTitle = tvIdentityTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemIdentityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemIdentityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. A true attachToParent with a null parent therefore fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.rcv_item_identity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemIdentityInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Lookups run in field order, and only the first
    // missing view is reported.
    missingId: {
      LinearLayoutCompat llItemCourse = (LinearLayoutCompat) rootView;

      id = R.id.rv_identity_type;
      RecyclerView rvIdentityType = ViewBindings.findChildViewById(rootView, id);
      if (rvIdentityType == null) {
        break missingId;
      }

      id = R.id.tv_identity_title;
      AppCompatTextView tvIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityTitle == null) {
        break missingId;
      }

      return new RcvItemIdentityInformationBinding((LinearLayoutCompat) rootView, llItemCourse,
          rvIdentityType, tvIdentityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

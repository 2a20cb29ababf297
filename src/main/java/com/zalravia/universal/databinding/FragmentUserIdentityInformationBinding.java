/*
 * Binds the fragment_user_identity_information tree to an object exposing a complete button, an
 * ignore text view, a RecyclerView and the root LinearLayoutCompat. The root appears twice, as
 * rootView and as llUserIdentityInformation. Both inflate overloads go through bind, which looks
 * up the button, the list and the text view in that order and throws NullPointerException naming
 * the first missing ID; the root needs no lookup.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentUserIdentityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  /**
   * Holds the same reference as rootView, not a separately found child.
   */
  @NonNull
  public final LinearLayoutCompat llUserIdentityInformation;

  @NonNull
  public final RecyclerView rvUserIdentityInformation;

  @NonNull
  public final AppCompatTextView tvIgnore;

  private FragmentUserIdentityInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnComplete,
      @NonNull LinearLayoutCompat llUserIdentityInformation,
      @NonNull RecyclerView rvUserIdentityInformation, @NonNull AppCompatTextView tvIgnore) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llUserIdentityInformation = llUserIdentityInformation;
    this.rvUserIdentityInformation = rvUserIdentityInformation;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIdentityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdentityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_identity_information, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdentityInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if the required view is missing.
    int id;
    // After a break, id still equals the ID just tried, e.g. R.id.tv_ignore when the button and
    // list were found but the text view was not.
    missingId: {
      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // Assigned between lookups but without one of its own, so it cannot lead to the error path;
      // the cast requires a LinearLayoutCompat root.
      LinearLayoutCompat llUserIdentityInformation = (LinearLayoutCompat) rootView;

      id = R.id.rv_user_identity_information;
      RecyclerView rvUserIdentityInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvUserIdentityInformation == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      AppCompatTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      return new FragmentUserIdentityInformationBinding((LinearLayoutCompat) rootView, btnComplete,
          llUserIdentityInformation, rvUserIdentityInformation, tvIgnore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, of the form package:id/entry, is appended to a fixed prefix to build the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

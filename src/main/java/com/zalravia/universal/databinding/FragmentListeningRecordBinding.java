/*
 * Binds the fragment_listening_record layout, which supplies a RecyclerView and a loading
 * RelativeLayout under a RelativeLayout root. inflate builds the tree and calls bind. bind looks
 * up both views by id, in order, and throws a NullPointerException naming the first absent one, so
 * a returned instance never holds null views.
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

import com.zalravia.universal.R;

public final class FragmentListeningRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlLoading;

  private FragmentListeningRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.recy = recy;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true needs a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_listening_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so if both views are absent the message names
    // recy, the first one checked.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout, or the cast throws.
      return new FragmentListeningRecordBinding((RelativeLayout) rootView, recy, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ListView lv_nce_word in the fragment_listening_nce_word layout, whose
 * root must be a RelativeLayout. The inflate overloads inflate the layout and pass the root to
 * bind, which returns the binding when lv_nce_word exists and otherwise throws with its resource
 * name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentListeningNceWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvNceWord;

  private FragmentListeningNceWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvNceWord) {
    this.rootView = rootView;
    this.lvNceWord = lvNceWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningNceWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningNceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_listening_nce_word, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningNceWordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The single lookup means the only error case is lv_nce_word being absent.
    missingId: {
      id = R.id.lv_nce_word;
      ListView lvNceWord = ViewBindings.findChildViewById(rootView, id);
      if (lvNceWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentListeningNceWordBinding((RelativeLayout) rootView, lvNceWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

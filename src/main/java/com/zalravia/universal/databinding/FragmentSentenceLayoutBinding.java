/*
 * Binds the fragment_sentence_layout tree. Both inflate overloads build it from the layout
 * resource and pass the root to bind. bind finds the RecyclerView and SmartRefreshLayout by ID and
 * returns a binding that holds them along with the root LinearLayout, or throws naming the first
 * ID it could not find.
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

public final class FragmentSentenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSentenceRcv;

  @NonNull
  public final SmartRefreshLayout fragmentSentenceRefresh;

  private FragmentSentenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSentenceRcv,
      @NonNull SmartRefreshLayout fragmentSentenceRefresh) {
    this.rootView = rootView;
    this.fragmentSentenceRcv = fragmentSentenceRcv;
    this.fragmentSentenceRefresh = fragmentSentenceRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the
    // addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_sentence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentenceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if the required view is missing.
    int id;
    // id holds the last ID tried, so after a break it names the missing view; with both views
    // absent the RecyclerView's ID is reported because it is checked first.
    missingId: {
      id = R.id.fragment_sentence_rcv;
      RecyclerView fragmentSentenceRcv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSentenceRcv == null) {
        break missingId;
      }

      id = R.id.fragment_sentence_refresh;
      SmartRefreshLayout fragmentSentenceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSentenceRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSentenceLayoutBinding((LinearLayout) rootView, fragmentSentenceRcv,
          fragmentSentenceRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

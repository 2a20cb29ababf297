/*
 * Binds the fragment_search_word layout, exposing its LinearLayout root and six children: two
 * AppCompatImageViews, three AppCompatTextViews and a jsbridge BridgeWebView. inflate builds the
 * tree without attaching it through LayoutInflater, attaches it by hand when asked, and passes the
 * root to bind. bind resolves each child by ID and stops at the first absent one with a
 * NullPointerException, so only a full set reaches the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalravia.universal.R;

public final class FragmentSearchWordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentWordCollect;

  @NonNull
  public final AppCompatTextView fragmentWordDesc;

  @NonNull
  public final AppCompatTextView fragmentWordName;

  @NonNull
  public final AppCompatTextView fragmentWordNameSymbol;

  @NonNull
  public final AppCompatImageView fragmentWordPlay;

  @NonNull
  public final BridgeWebView fragmentWordWebView;

  /**
   * Parameters of the same type sit side by side, such as the three AppCompatTextViews. An
   * argument swapped in bind would still compile and bind the wrong view to a field.
   */
  private FragmentSearchWordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fragmentWordCollect,
      @NonNull AppCompatTextView fragmentWordDesc, @NonNull AppCompatTextView fragmentWordName,
      @NonNull AppCompatTextView fragmentWordNameSymbol,
      @NonNull AppCompatImageView fragmentWordPlay,
      @NonNull BridgeWebView fragmentWordWebView) {
    this.rootView = rootView;
    this.fragmentWordCollect = fragmentWordCollect;
    this.fragmentWordDesc = fragmentWordDesc;
    this.fragmentWordName = fragmentWordName;
    this.fragmentWordNameSymbol = fragmentWordNameSymbol;
    this.fragmentWordPlay = fragmentWordPlay;
    this.fragmentWordWebView = fragmentWordWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, inflate would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_search_word, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ID in id always belongs to the lookup that just ran, so the message is exact. For
    // example, if only fragmentWordPlay is missing, the first four lookups pass, the fifth breaks
    // with id equal to R.id.fragmentWordPlay, and fragmentWordWebView is not looked up.
    missingId: {
      id = R.id.fragmentWordCollect;
      AppCompatImageView fragmentWordCollect = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWordCollect == null) {
        break missingId;
      }

      id = R.id.fragmentWordDesc;
      AppCompatTextView fragmentWordDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWordDesc == null) {
        break missingId;
      }

      id = R.id.fragmentWordName;
      AppCompatTextView fragmentWordName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWordName == null) {
        break missingId;
      }

      id = R.id.fragmentWordNameSymbol;
      AppCompatTextView fragmentWordNameSymbol = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWordNameSymbol == null) {
        break missingId;
      }

      id = R.id.fragmentWordPlay;
      AppCompatImageView fragmentWordPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWordPlay == null) {
        break missingId;
      }

      id = R.id.fragmentWordWebView;
      BridgeWebView fragmentWordWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWordWebView == null) {
        break missingId;
      }

      return new FragmentSearchWordBinding((LinearLayout) rootView, fragmentWordCollect,
          fragmentWordDesc, fragmentWordName, fragmentWordNameSymbol, fragmentWordPlay,
          fragmentWordWebView);
    }
    // Reached only through a break; the resource name goes into the message so the missing view
    // can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

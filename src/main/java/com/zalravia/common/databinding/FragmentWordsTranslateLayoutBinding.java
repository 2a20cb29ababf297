/*
 * Binds a FrameLayout-rooted list screen that holds a guide ImageView and a RecyclerView. The root
 * is exposed both through getRoot and through the wordsTranslateFragmentRoot field. Both inflate
 * overloads call bind, which resolves the two children and fails with the missing view's resource
 * name if either is absent.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;

public final class FragmentWordsTranslateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView wordsTranslateFragmentGuideImg;

  @NonNull
  public final RecyclerView wordsTranslateFragmentRcv;

  @NonNull
  public final FrameLayout wordsTranslateFragmentRoot;

  private FragmentWordsTranslateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView wordsTranslateFragmentGuideImg,
      @NonNull RecyclerView wordsTranslateFragmentRcv,
      @NonNull FrameLayout wordsTranslateFragmentRoot) {
    this.rootView = rootView;
    this.wordsTranslateFragmentGuideImg = wordsTranslateFragmentGuideImg;
    this.wordsTranslateFragmentRcv = wordsTranslateFragmentRcv;
    this.wordsTranslateFragmentRoot = wordsTranslateFragmentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordsTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordsTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. Attaching, when
    // requested, is done by hand and needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_words_translate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordsTranslateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the lookup in progress. The guide image is checked before the list, so if both are
    // missing, the image's id is the one reported.
    missingId: {
      id = R.id.wordsTranslateFragmentGuideImg;
      ImageView wordsTranslateFragmentGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateFragmentGuideImg == null) {
        break missingId;
      }

      id = R.id.wordsTranslateFragmentRcv;
      RecyclerView wordsTranslateFragmentRcv = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateFragmentRcv == null) {
        break missingId;
      }

      // Not found by id; this is the root cast to FrameLayout. It is the same object later
      // returned by getRoot.
      FrameLayout wordsTranslateFragmentRoot = (FrameLayout) rootView;

      // The same root reference fills both the private root and the public root field.
      return new FragmentWordsTranslateLayoutBinding((FrameLayout) rootView,
          wordsTranslateFragmentGuideImg, wordsTranslateFragmentRcv, wordsTranslateFragmentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

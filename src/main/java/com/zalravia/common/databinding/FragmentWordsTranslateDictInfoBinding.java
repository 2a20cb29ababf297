/*
 * Binds a FrameLayout-rooted dictionary panel: a description text, a guide image, a RecyclerView,
 * a rating bar, and a text view inside a QMUIFrameLayout. bind looks up six children by id in a
 * fixed order and throws on the first one that is missing. The root itself is also exposed as a
 * second field, wordsTranslateDictRoot, alongside getRoot. Both inflate overloads route through
 * bind, so every instance has all seven views set.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zalravia.common.R;

public final class FragmentWordsTranslateDictInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wordsTranslateDictDesc;

  @NonNull
  public final ImageView wordsTranslateDictGuidImage;

  @NonNull
  public final RecyclerView wordsTranslateDictRcv;

  @NonNull
  public final AppCompatTextView wordsTranslateDictReMethod;

  @NonNull
  public final QMUIFrameLayout wordsTranslateDictReMethodView;

  @NonNull
  public final FrameLayout wordsTranslateDictRoot;

  @NonNull
  public final AppCompatRatingBar wordsTranslateDictStar;

  private FragmentWordsTranslateDictInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView wordsTranslateDictDesc, @NonNull ImageView wordsTranslateDictGuidImage,
      @NonNull RecyclerView wordsTranslateDictRcv,
      @NonNull AppCompatTextView wordsTranslateDictReMethod,
      @NonNull QMUIFrameLayout wordsTranslateDictReMethodView,
      @NonNull FrameLayout wordsTranslateDictRoot, @NonNull AppCompatRatingBar wordsTranslateDictStar) {
    this.rootView = rootView;
    this.wordsTranslateDictDesc = wordsTranslateDictDesc;
    this.wordsTranslateDictGuidImage = wordsTranslateDictGuidImage;
    this.wordsTranslateDictRcv = wordsTranslateDictRcv;
    this.wordsTranslateDictReMethod = wordsTranslateDictReMethod;
    this.wordsTranslateDictReMethodView = wordsTranslateDictReMethodView;
    this.wordsTranslateDictRoot = wordsTranslateDictRoot;
    this.wordsTranslateDictStar = wordsTranslateDictStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordsTranslateDictInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordsTranslateDictInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the FrameLayout root. An optional parent
    // only provides layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_words_translate_dict_info, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordsTranslateDictInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Before each lookup, id is set to the view being searched for. When any lookup yields null,
    // the break carries that id to the naming code after the block. Changing the order changes
    // which view is reported when several are absent.
    missingId: {
      id = R.id.wordsTranslateDictDesc;
      TextView wordsTranslateDictDesc = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateDictDesc == null) {
        break missingId;
      }

      id = R.id.wordsTranslateDictGuidImage;
      ImageView wordsTranslateDictGuidImage = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateDictGuidImage == null) {
        break missingId;
      }

      id = R.id.wordsTranslateDictRcv;
      RecyclerView wordsTranslateDictRcv = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateDictRcv == null) {
        break missingId;
      }

      // The text view and its QMUIFrameLayout container are bound separately, so each can be
      // reached without walking the hierarchy.
      id = R.id.wordsTranslateDictReMethod;
      AppCompatTextView wordsTranslateDictReMethod = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateDictReMethod == null) {
        break missingId;
      }

      id = R.id.wordsTranslateDictReMethodView;
      QMUIFrameLayout wordsTranslateDictReMethodView = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateDictReMethodView == null) {
        break missingId;
      }

      // No lookup is made for this field; it is the root view itself. It and rootView are the same
      // object, and a non-FrameLayout root throws ClassCastException here.
      FrameLayout wordsTranslateDictRoot = (FrameLayout) rootView;

      // The rating bar is still checked after the root cast, so a wrong root type fails before a
      // missing star is reported.
      id = R.id.wordsTranslateDictStar;
      AppCompatRatingBar wordsTranslateDictStar = ViewBindings.findChildViewById(rootView, id);
      if (wordsTranslateDictStar == null) {
        break missingId;
      }

      // rootView and wordsTranslateDictRoot are passed as the same object, so getRoot and the
      // wordsTranslateDictRoot field return identical references.
      return new FragmentWordsTranslateDictInfoBinding((FrameLayout) rootView,
          wordsTranslateDictDesc, wordsTranslateDictGuidImage, wordsTranslateDictRcv,
          wordsTranslateDictReMethod, wordsTranslateDictReMethodView, wordsTranslateDictRoot,
          wordsTranslateDictStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

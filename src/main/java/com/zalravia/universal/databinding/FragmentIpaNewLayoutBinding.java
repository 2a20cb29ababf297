/*
 * Wraps the view tree inflated from R.layout.fragment_ipa_new_layout, whose root is a
 * LinearLayout, and holds typed references to eighteen child views found in it by id. Callers use
 * one of the two inflate methods, which inflate the layout and pass its root to bind, or call bind
 * directly on a tree inflated elsewhere. bind looks up each id in a fixed order and passes every
 * result to the private constructor, so an instance exists only once all eighteen views were
 * found. All fields are final, so the references never change after construction.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete type.
 */
public final class FragmentIpaNewLayoutBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a constructed instance, because bind builds nothing when ic_account_head is
   * absent; the same holds for each public field below.
   */
  @NonNull
  public final AppCompatImageView icAccountHead;

  @NonNull
  public final Banner ipaHomeBanner;

  @NonNull
  public final ConstraintLayout ipaHomeBannerContainer;

  @NonNull
  public final ImageView ipaHomeBook;

  @NonNull
  public final RecyclerView ipaHomeConstantRcv;

  @NonNull
  public final TextView ipaHomeFPhonetic;

  @NonNull
  public final QMUILinearLayout ipaHomeSearch;

  @NonNull
  public final QMUILinearLayout ipaHomeSerial;

  @NonNull
  public final TextView ipaHomeSingle;

  @NonNull
  public final ImageView ipaHomeSpell;

  @NonNull
  public final QMUILinearLayout ipaHomeType;

  @NonNull
  public final ImageView ipaHomeTypeImg;

  @NonNull
  public final TextView ipaHomeTypeText;

  @NonNull
  public final TextView ipaHomeYPhonetic;

  @NonNull
  public final RecyclerView ipaHomeYRcv;

  @NonNull
  public final LinearLayoutCompat ipaNewWordWrite;

  @NonNull
  public final LinearLayout llAccountLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments without
   * checking them.
   */
  private FragmentIpaNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icAccountHead, @NonNull Banner ipaHomeBanner,
      @NonNull ConstraintLayout ipaHomeBannerContainer, @NonNull ImageView ipaHomeBook,
      @NonNull RecyclerView ipaHomeConstantRcv, @NonNull TextView ipaHomeFPhonetic,
      @NonNull QMUILinearLayout ipaHomeSearch, @NonNull QMUILinearLayout ipaHomeSerial,
      @NonNull TextView ipaHomeSingle, @NonNull ImageView ipaHomeSpell,
      @NonNull QMUILinearLayout ipaHomeType, @NonNull ImageView ipaHomeTypeImg,
      @NonNull TextView ipaHomeTypeText, @NonNull TextView ipaHomeYPhonetic,
      @NonNull RecyclerView ipaHomeYRcv, @NonNull LinearLayoutCompat ipaNewWordWrite,
      @NonNull LinearLayout llAccountLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icAccountHead = icAccountHead;
    this.ipaHomeBanner = ipaHomeBanner;
    this.ipaHomeBannerContainer = ipaHomeBannerContainer;
    this.ipaHomeBook = ipaHomeBook;
    this.ipaHomeConstantRcv = ipaHomeConstantRcv;
    this.ipaHomeFPhonetic = ipaHomeFPhonetic;
    this.ipaHomeSearch = ipaHomeSearch;
    this.ipaHomeSerial = ipaHomeSerial;
    this.ipaHomeSingle = ipaHomeSingle;
    this.ipaHomeSpell = ipaHomeSpell;
    this.ipaHomeType = ipaHomeType;
    this.ipaHomeTypeImg = ipaHomeTypeImg;
    this.ipaHomeTypeText = ipaHomeTypeText;
    this.ipaHomeYPhonetic = ipaHomeYPhonetic;
    this.ipaHomeYRcv = ipaHomeYRcv;
    this.ipaNewWordWrite = ipaNewWordWrite;
    this.llAccountLayout = llAccountLayout;
    this.tvName = tvName;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpaNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpaNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent is still passed so the root's layout params
    // are built for the parent's type, and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_ipa_new_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIpaNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view not found; if
      // ipaHomeBanner is missing, id ends as R.id.ipaHomeBanner and every later lookup is skipped.
      id = R.id.ic_account_head;
      // The generic return is cast to the local type at this assignment, so a view with this id
      // but another class throws ClassCastException instead of breaking out.
      AppCompatImageView icAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (icAccountHead == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, so when several views are missing only
      // the earliest is reported.
      id = R.id.ipaHomeBanner;
      Banner ipaHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeBanner == null) {
        break missingId;
      }

      id = R.id.ipaHomeBannerContainer;
      ConstraintLayout ipaHomeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeBannerContainer == null) {
        break missingId;
      }

      id = R.id.ipaHomeBook;
      ImageView ipaHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeBook == null) {
        break missingId;
      }

      id = R.id.ipaHomeConstantRcv;
      RecyclerView ipaHomeConstantRcv = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeConstantRcv == null) {
        break missingId;
      }

      id = R.id.ipaHomeFPhonetic;
      TextView ipaHomeFPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeFPhonetic == null) {
        break missingId;
      }

      id = R.id.ipaHomeSearch;
      QMUILinearLayout ipaHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeSearch == null) {
        break missingId;
      }

      id = R.id.ipaHomeSerial;
      QMUILinearLayout ipaHomeSerial = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeSerial == null) {
        break missingId;
      }

      id = R.id.ipaHomeSingle;
      TextView ipaHomeSingle = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeSingle == null) {
        break missingId;
      }

      id = R.id.ipaHomeSpell;
      ImageView ipaHomeSpell = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeSpell == null) {
        break missingId;
      }

      id = R.id.ipaHomeType;
      QMUILinearLayout ipaHomeType = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeType == null) {
        break missingId;
      }

      id = R.id.ipaHomeTypeImg;
      ImageView ipaHomeTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeTypeImg == null) {
        break missingId;
      }

      id = R.id.ipaHomeTypeText;
      TextView ipaHomeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeTypeText == null) {
        break missingId;
      }

      id = R.id.ipaHomeYPhonetic;
      TextView ipaHomeYPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeYPhonetic == null) {
        break missingId;
      }

      id = R.id.ipaHomeYRcv;
      RecyclerView ipaHomeYRcv = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeYRcv == null) {
        break missingId;
      }

      id = R.id.ipaNewWordWrite;
      LinearLayoutCompat ipaNewWordWrite = ViewBindings.findChildViewById(rootView, id);
      if (ipaNewWordWrite == null) {
        break missingId;
      }

      id = R.id.ll_account_layout;
      LinearLayout llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eighteen lookups succeed, so a root of another
      // type fails here with ClassCastException, not with the missing-view error.
      return new FragmentIpaNewLayoutBinding((LinearLayout) rootView, icAccountHead, ipaHomeBanner,
          ipaHomeBannerContainer, ipaHomeBook, ipaHomeConstantRcv, ipaHomeFPhonetic, ipaHomeSearch,
          ipaHomeSerial, ipaHomeSingle, ipaHomeSpell, ipaHomeType, ipaHomeTypeImg, ipaHomeTypeText,
          ipaHomeYPhonetic, ipaHomeYRcv, ipaNewWordWrite, llAccountLayout, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // string, for example one ending in id/ipaHomeBanner.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

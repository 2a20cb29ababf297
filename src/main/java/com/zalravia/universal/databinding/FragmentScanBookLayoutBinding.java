/*
 * Binds the fragment_scan_book_layout view tree. Its LinearLayout root holds twelve required
 * children, including a CheckBox, a TabLayout, a ViewPager2, a NestedScrollView and several
 * RelativeLayouts and TextViews. inflate creates and optionally attaches the tree, then bind
 * resolves every child by ID in the order the fields are declared. Any absent child aborts binding
 * with a NullPointerException naming it, so a binding object exists only when all twelve views
 * were found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

public final class FragmentScanBookLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChooseAll;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final TextView scanBookEdit;

  @NonNull
  public final NestedScrollView scanBookEmpty;

  @NonNull
  public final TabLayout scanBookTab;

  @NonNull
  public final LinearLayoutCompat scanBookView;

  @NonNull
  public final ViewPager2 scanBookViewPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wordsSettingLayout;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type (four
   * RelativeLayouts, two TextViews), so a swapped argument in bind would still compile and bind
   * the wrong view to a field.
   */
  private FragmentScanBookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbChooseAll, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleLeft, @NonNull RelativeLayout rlTitleRight,
      @NonNull TextView scanBookEdit, @NonNull NestedScrollView scanBookEmpty,
      @NonNull TabLayout scanBookTab, @NonNull LinearLayoutCompat scanBookView,
      @NonNull ViewPager2 scanBookViewPage, @NonNull TextView tvTitle,
      @NonNull LinearLayout wordsSettingLayout) {
    this.rootView = rootView;
    this.cbChooseAll = cbChooseAll;
    this.rlOne = rlOne;
    this.rlTitle = rlTitle;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRight = rlTitleRight;
    this.scanBookEdit = scanBookEdit;
    this.scanBookEmpty = scanBookEmpty;
    this.scanBookTab = scanBookTab;
    this.scanBookView = scanBookView;
    this.scanBookViewPage = scanBookViewPage;
    this.tvTitle = tvTitle;
    this.wordsSettingLayout = wordsSettingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. The addView below
    // attaches it only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_scan_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBookLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so the exception names exactly the child that failed. For
    // example, with cb_choose_all, rl_one and rl_title present but rl_title_left absent, the
    // fourth check breaks with id equal to R.id.rl_title_left, and the eight later lookups are
    // skipped.
    missingId: {
      id = R.id.cb_choose_all;
      CheckBox cbChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (cbChooseAll == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.scanBookEdit;
      TextView scanBookEdit = ViewBindings.findChildViewById(rootView, id);
      if (scanBookEdit == null) {
        break missingId;
      }

      id = R.id.scanBookEmpty;
      NestedScrollView scanBookEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scanBookEmpty == null) {
        break missingId;
      }

      id = R.id.scanBookTab;
      TabLayout scanBookTab = ViewBindings.findChildViewById(rootView, id);
      if (scanBookTab == null) {
        break missingId;
      }

      id = R.id.scanBookView;
      LinearLayoutCompat scanBookView = ViewBindings.findChildViewById(rootView, id);
      if (scanBookView == null) {
        break missingId;
      }

      id = R.id.scanBookViewPage;
      ViewPager2 scanBookViewPage = ViewBindings.findChildViewById(rootView, id);
      if (scanBookViewPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.words_setting_layout;
      LinearLayout wordsSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsSettingLayout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups passed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentScanBookLayoutBinding((LinearLayout) rootView, cbChooseAll, rlOne, rlTitle,
          rlTitleLeft, rlTitleRight, scanBookEdit, scanBookEmpty, scanBookTab, scanBookView,
          scanBookViewPage, tvTitle, wordsSettingLayout);
    }
    // getResourceName gives the full package:id/name form, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the activity_user_select_classify layout: a skip text, a title container with
 * its text, and a ViewPager2, all under a LinearLayoutCompat root. Both inflate overloads create
 * the tree and call bind. bind checks the four children in order and either returns the binding or
 * throws an exception naming the first missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravia.universal.R;

public final class ActivityUserSelectClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView classifySkip;

  @NonNull
  public final RelativeLayout classifyTitle;

  @NonNull
  public final TextView classifyTitleText;

  @NonNull
  public final ViewPager2 classifyViewpager;

  private ActivityUserSelectClassifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView classifySkip, @NonNull RelativeLayout classifyTitle,
      @NonNull TextView classifyTitleText, @NonNull ViewPager2 classifyViewpager) {
    this.rootView = rootView;
    this.classifySkip = classifySkip;
    this.classifyTitle = classifyTitle;
    this.classifyTitleText = classifyTitleText;
    this.classifyViewpager = classifyViewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_select_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSelectClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // only classify_viewpager is absent, the first three checks pass and the message names
    // classify_viewpager.
    missingId: {
      id = R.id.classify_skip;
      TextView classifySkip = ViewBindings.findChildViewById(rootView, id);
      if (classifySkip == null) {
        break missingId;
      }

      id = R.id.classify_title;
      RelativeLayout classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = R.id.classify_title_text;
      TextView classifyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitleText == null) {
        break missingId;
      }

      id = R.id.classify_viewpager;
      ViewPager2 classifyViewpager = ViewBindings.findChildViewById(rootView, id);
      if (classifyViewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. Any other root type throws ClassCastException
      // even when all four children are found.
      return new ActivityUserSelectClassifyBinding((LinearLayoutCompat) rootView, classifySkip,
          classifyTitle, classifyTitleText, classifyViewpager);
    }
    // The numeric id is turned into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_word_translate_info layout. bind finds a FrameLayout and a second view by id,
 * wraps the second in an IncludeTittleBinding, and stores both along with the root cast to
 * LinearLayout. The inflate methods build the tree and delegate to bind, keeping attachToRoot
 * false so that bind receives the layout root rather than the parent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityWordTranslateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityWordTranslateFrameLayout;

  /**
   * Holds a nested binding built from the view with id topBar rather than the view itself, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final IncludeTittleBinding topBar;

  private ActivityWordTranslateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityWordTranslateFrameLayout,
      @NonNull IncludeTittleBinding topBar) {
    this.rootView = rootView;
    this.activityWordTranslateFrameLayout = activityWordTranslateFrameLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordTranslateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordTranslateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_translate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordTranslateInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.activityWordTranslateFrameLayout;
      FrameLayout activityWordTranslateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWordTranslateFrameLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because its only use is being handed to
      // IncludeTittleBinding.bind as that binding's root.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built only after both lookups pass. An exception from this nested bind leaves the method
      // without reaching the error block below.
      IncludeTittleBinding binding_topBar = IncludeTittleBinding.bind(topBar);

      return new ActivityWordTranslateInfoBinding((LinearLayout) rootView,
          activityWordTranslateFrameLayout, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

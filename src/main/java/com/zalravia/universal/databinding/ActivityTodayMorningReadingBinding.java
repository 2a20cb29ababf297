/*
 * Binds the activity_today_morning_reading layout, whose root is a LinearLayoutCompat. It exposes
 * the layout's RecyclerView and an IncludeTittleBinding built over the view with id topbar. Both
 * inflate methods end in bind, which checks the two ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityTodayMorningReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvTodayMorningProgram;

  /**
   * Binding built over the topbar view, not the view itself.
   */
  @NonNull
  public final IncludeTittleBinding topbar;

  private ActivityTodayMorningReadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvTodayMorningProgram, @NonNull IncludeTittleBinding topbar) {
    this.rootView = rootView;
    this.rvTodayMorningProgram = rvTodayMorningProgram;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayMorningReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayMorningReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching is done separately below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_today_morning_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayMorningReadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If rv_today_morning_program is missing, id still equals that id at the break and topbar is
    // never looked up.
    missingId: {
      id = R.id.rv_today_morning_program;
      RecyclerView rvTodayMorningProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayMorningProgram == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the constructor runs.
      IncludeTittleBinding binding_topbar = IncludeTittleBinding.bind(topbar);

      // The root is cast only once both lookups succeed, so a wrong root type surfaces as a
      // ClassCastException, not as a missing-id error.
      return new ActivityTodayMorningReadingBinding((LinearLayoutCompat) rootView,
          rvTodayMorningProgram, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

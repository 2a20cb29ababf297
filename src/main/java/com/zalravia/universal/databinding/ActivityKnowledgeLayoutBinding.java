/*
 * Binds the activity_knowledge_layout layout, a LinearLayout holding a TabLayout, a ViewPager2 and
 * an included title bar. bind resolves the tab and pager ids, then wraps the topBar view with
 * IncludeTittleBinding.bind and stores that nested object. It produces a binding only when all
 * three ids are found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

public final class ActivityKnowledgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout knowledgeCenterTab;

  @NonNull
  public final ViewPager2 knowledgeCenterViewPager;

  /**
   * A nested binding built from the view under the topBar id, not the view itself.
   */
  @NonNull
  public final IncludeTittleBinding topBar;

  private ActivityKnowledgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout knowledgeCenterTab, @NonNull ViewPager2 knowledgeCenterViewPager,
      @NonNull IncludeTittleBinding topBar) {
    this.rootView = rootView;
    this.knowledgeCenterTab = knowledgeCenterTab;
    this.knowledgeCenterViewPager = knowledgeCenterViewPager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the LinearLayout root that bind casts, not the parent.
    // Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_knowledge_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.knowledgeCenterTab;
      TabLayout knowledgeCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeCenterTab == null) {
        break missingId;
      }

      id = R.id.knowledgeCenterViewPager;
      ViewPager2 knowledgeCenterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeCenterViewPager == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because only its nested binding is kept in the result.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTittleBinding binding_topBar = IncludeTittleBinding.bind(topBar);

      return new ActivityKnowledgeLayoutBinding((LinearLayout) rootView, knowledgeCenterTab,
          knowledgeCenterViewPager, binding_topBar);
    }
    // id names whichever lookup failed first. For instance, a missing knowledgeCenterViewPager
    // stops the lookups before topBar is looked up or wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_course_nce_result layout to typed fields: a LinearLayout root with two
 * RelativeLayouts and six TextViews, four of them from tv_star_1 to tv_star_4. Callers inflate the
 * layout, with or without a parent, or hand an already inflated tree to bind. bind looks up every
 * id and builds the object only when all are present, so each field of a returned instance refers
 * to a view from that tree, and an absent view stops construction with a NullPointerException
 * naming its id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentCourseNceResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id fragment_intensive_type_input_tv_notice and looked up first in bind.
   */
  @NonNull
  public final TextView fragmentIntensiveTypeInputTvNotice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The four star TextViews come from ids tv_star_1 to tv_star_4 and are checked in that ascending
   * order.
   */
  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  private FragmentCourseNceResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentIntensiveTypeInputTvNotice, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvConfirm, @NonNull TextView tvStar1,
      @NonNull TextView tvStar2, @NonNull TextView tvStar3, @NonNull TextView tvStar4) {
    this.rootView = rootView;
    this.fragmentIntensiveTypeInputTvNotice = fragmentIntensiveTypeInputTvNotice;
    this.rlTop = rlTop;
    this.rlTotal = rlTotal;
    this.tvConfirm = tvConfirm;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root has no
    // parent when returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step done below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_nce_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceResultBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first absent view; e.g. if
    // tv_star_3 and tv_star_4 are both missing, only tv_star_3 is reported.
    missingId: {
      id = R.id.fragment_intensive_type_input_tv_notice;
      TextView fragmentIntensiveTypeInputTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntensiveTypeInputTvNotice == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_star_1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star_2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_star_3;
      TextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tv_star_4;
      TextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      return new FragmentCourseNceResultBinding((LinearLayout) rootView,
          fragmentIntensiveTypeInputTvNotice, rlTop, rlTotal, tvConfirm, tvStar1, tvStar2, tvStar3,
          tvStar4);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which layout id
    // was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the flip calendar layout: it inflates the layout, finds thirteen required child
 * views by id and holds them as public final fields, among them a nested binding for the
 * black-title top bar. bind() checks the views in a fixed order and stops at the first missing
 * one, throwing an exception that names its resource id. Each inflate() overload ends in bind().
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.robinhood.ticker.TickerView;
import com.zalravia.fanzhuan.R;

public final class ActivityFlipCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final QMUILinearLayout qllStudyBar;

  /**
   * Nested binding built from the view with id topbar, not the view itself.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvCell1;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvCell3;

  @NonNull
  public final TickerView tvNumber1;

  @NonNull
  public final TickerView tvNumber2;

  @NonNull
  public final TickerView tvNumber3;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private: instances come only from bind(), which has checked every argument for null.
   */
  private ActivityFlipCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView mCalendarView, @NonNull QMUILinearLayout qllStudyBar,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar, @NonNull TextView tvCell1,
      @NonNull TextView tvCell2, @NonNull TextView tvCell3, @NonNull TickerView tvNumber1,
      @NonNull TickerView tvNumber2, @NonNull TickerView tvNumber3, @NonNull TextView tvRule,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.qllStudyBar = qllStudyBar;
    this.topbar = topbar;
    this.tvCell1 = tvCell1;
    this.tvCell2 = tvCell2;
    this.tvCell3 = tvCell3;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvRule = tvRule;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use it for the root's layout params
    // without adding the view; addView then attaches it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flip_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipCalendarBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it is the id of the missing view.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and reaching the
    // return is the success path. Lookups search the root's descendants, not the root itself.
    missingId: {
      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.qll_study_bar;
      QMUILinearLayout qllStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (qllStudyBar == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped in its own binding class.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_cell_1;
      TextView tvCell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell1 == null) {
        break missingId;
      }

      id = R.id.tv_cell_2;
      TextView tvCell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell2 == null) {
        break missingId;
      }

      id = R.id.tv_cell_3;
      TextView tvCell3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell3 == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TickerView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TickerView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TickerView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ActivityFlipCalendarBinding((LinearLayout) rootView, mCalendarView, qllStudyBar,
          binding_topbar, tvCell1, tvCell2, tvCell3, tvNumber1, tvNumber2, tvNumber3, tvRule,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // Gives a name such as "com.zalravia.fanzhuan:id/tv_rule"; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is a missing view; the first absent id
    // in lookup order is reported, so with tv_number_2 and tv_rule both absent, tv_number_2 is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

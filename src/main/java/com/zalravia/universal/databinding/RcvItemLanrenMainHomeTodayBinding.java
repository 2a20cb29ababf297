/*
 * Wraps the row layout rcv_item_lanren_main_home_today in a typed holder with public final
 * references to five child views: a "more" container, a list, a title bar and two text views for
 * the module's name and date. inflate creates the tree and passes it to bind. bind looks each
 * child up by id in a fixed order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.CustomRecyclerView;

public final class RcvItemLanrenMainHomeTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final CustomRecyclerView rcvToday;

  @NonNull
  public final RelativeLayout rlTodayTitle;

  @NonNull
  public final TextView tvTodayModuleDate;

  @NonNull
  public final AppCompatTextView tvTodayModuleName;

  private RcvItemLanrenMainHomeTodayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull CustomRecyclerView rcvToday,
      @NonNull RelativeLayout rlTodayTitle, @NonNull TextView tvTodayModuleDate,
      @NonNull AppCompatTextView tvTodayModuleName) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rcvToday = rcvToday;
    this.rlTodayTitle = rlTodayTitle;
    this.tvTodayModuleDate = tvTodayModuleDate;
    this.tvTodayModuleName = tvTodayModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, so parent only provides layout params, and the
    // explicit addView attaches when requested. A true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which failure is reported. For example, with rl_today_title and
    // tv_today_module_name both missing, ll_more and rcv_today succeed, the break happens at
    // rl_today_title with id still holding it, and the remaining two are never searched.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rcv_today;
      CustomRecyclerView rcvToday = ViewBindings.findChildViewById(rootView, id);
      if (rcvToday == null) {
        break missingId;
      }

      id = R.id.rl_today_title;
      RelativeLayout rlTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_module_date;
      TextView tvTodayModuleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayModuleDate == null) {
        break missingId;
      }

      id = R.id.tv_today_module_name;
      AppCompatTextView tvTodayModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayModuleName == null) {
        break missingId;
      }

      // All five children are non-null here. The root is cast to LinearLayout, so a layout with
      // another top-level element throws ClassCastException.
      return new RcvItemLanrenMainHomeTodayBinding((LinearLayout) rootView, llMore, rcvToday,
          rlTodayTitle, tvTodayModuleDate, tvTodayModuleName);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message
    // identifies the view, for example ending in id/rl_today_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

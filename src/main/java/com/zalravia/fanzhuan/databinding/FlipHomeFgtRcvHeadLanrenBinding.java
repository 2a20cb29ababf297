/*
 * Binds the flip_home_fgt_rcv_head_lanren layout, rooted at a ConstraintLayout, to fourteen typed
 * fields: two QMUI linear layouts, several plain text views, three TickerView numbers, a level
 * description and a custom-font title. inflate builds the view tree and hands it to bind. bind
 * resolves each ID in a fixed order and throws NullPointerException on the first one absent. The
 * private constructor is reached only from bind, so a returned binding never holds a null field.
 * Nothing in this class sets text or values on the views; it only locates them.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.robinhood.ticker.TickerView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipHomeFgtRcvHeadLanrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUILinearLayout qllStudyBar;

  @NonNull
  public final QMUILinearLayout qllVipSales;

  @NonNull
  public final TextView tvCell1;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvCell3;

  @NonNull
  public final AppCompatTextView tvLevelDesc;

  /**
   * tv_number_1 through tv_number_3 are three separate TickerView lookups, each required. Removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final TickerView tvNumber1;

  @NonNull
  public final TickerView tvNumber2;

  @NonNull
  public final TickerView tvNumber3;

  /**
   * The view with ID tv_title in this layout must be a CustomFontTextView or a subclass. The typed
   * assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvVipSalesContent;

  /**
   * Parameters follow the field order, and bind passes its lookups positionally. Adding or
   * removing a view means changing the fields, this constructor and the call in bind together.
   */
  private FlipHomeFgtRcvHeadLanrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUILinearLayout qllStudyBar, @NonNull QMUILinearLayout qllVipSales,
      @NonNull TextView tvCell1, @NonNull TextView tvCell2, @NonNull TextView tvCell3,
      @NonNull AppCompatTextView tvLevelDesc, @NonNull TickerView tvNumber1,
      @NonNull TickerView tvNumber2, @NonNull TickerView tvNumber3,
      @NonNull CustomFontTextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvVipSalesContent) {
    this.rootView = rootView;
    this.qllStudyBar = qllStudyBar;
    this.qllVipSales = qllVipSales;
    this.tvCell1 = tvCell1;
    this.tvCell2 = tvCell2;
    this.tvCell3 = tvCell3;
    this.tvLevelDesc = tvLevelDesc;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvVipSalesContent = tvVipSalesContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipHomeFgtRcvHeadLanrenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipHomeFgtRcvHeadLanrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root rather than the parent,
    // which bind relies on. The parent is added to separately, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.flip_home_fgt_rcv_head_lanren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipHomeFgtRcvHeadLanrenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the ID whose view
    // was not found.
    missingId: {
      id = R.id.qll_study_bar;
      // Each result is cast to its declared type by the assignment. A view with the right ID but
      // the wrong class throws ClassCastException instead of being reported as missing.
      QMUILinearLayout qllStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (qllStudyBar == null) {
        break missingId;
      }

      id = R.id.qll_vip_sales;
      QMUILinearLayout qllVipSales = ViewBindings.findChildViewById(rootView, id);
      if (qllVipSales == null) {
        break missingId;
      }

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

      id = R.id.tv_level_desc;
      AppCompatTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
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

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_vip_sales_content;
      TextView tvVipSalesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSalesContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. All fourteen lookups run before it, so
      // a missing child is reported ahead of a wrong root type.
      return new FlipHomeFgtRcvHeadLanrenBinding((ConstraintLayout) rootView, qllStudyBar,
          qllVipSales, tvCell1, tvCell2, tvCell3, tvLevelDesc, tvNumber1, tvNumber2, tvNumber3,
          tvTitle, tvTitle1, tvTitle2, tvTitle3, tvVipSalesContent);
    }
    // For example, with qll_study_bar and qll_vip_sales found but tv_cell_1 absent, the third
    // check breaks out. id is R.id.tv_cell_1, and views such as tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

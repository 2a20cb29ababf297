/*
 * Binds the course fee coupon item, whose root is a LinearLayoutCompat that also serves as the
 * rlTodayUpdate field. inflate builds the tree from R.layout.rcv_item_course_fee_coupon and hands
 * its root to bind. bind checks five text views in turn, leaves the labelled block at the first
 * one missing, and then throws a NullPointerException with that view's resource name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemCourseFeeCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This is the same object as the root view, not a separate child: bind assigns the cast root
     * here.
     */
    @NonNull
    public final LinearLayoutCompat rlTodayUpdate;

    @NonNull
    public final AppCompatTextView tvCouponAmount;

    @NonNull
    public final AppCompatTextView tvCouponScope;

    @NonNull
    public final AppCompatTextView tvCouponSource;

    @NonNull
    public final AppCompatTextView tvCouponTips;

    @NonNull
    public final AppCompatTextView tvCouponUse;

    private RcvItemCourseFeeCouponBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat rlTodayUpdate, @NonNull AppCompatTextView tvCouponAmount,
            @NonNull AppCompatTextView tvCouponScope, @NonNull AppCompatTextView tvCouponSource,
            @NonNull AppCompatTextView tvCouponTips, @NonNull AppCompatTextView tvCouponUse) {
        this.rootView = rootView;
        this.rlTodayUpdate = rlTodayUpdate;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponScope = tvCouponScope;
        this.tvCouponSource = tvCouponSource;
        this.tvCouponTips = tvCouponTips;
        this.tvCouponUse = tvCouponUse;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemCourseFeeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemCourseFeeCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters and the view is attached separately, so the
        // returned binding is rooted at the inflated item, not at parent.
        View root = inflater.inflate(R.layout.rcv_item_course_fee_coupon, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemCourseFeeCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs first, so a root that is not a LinearLayoutCompat fails with a
            // ClassCastException before any lookup.
            LinearLayoutCompat rlTodayUpdate = (LinearLayoutCompat) rootView;

            id = R.id.tv_coupon_amount;
            AppCompatTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
            // Each lookup has its own break, so once one view is missing, later ids are never
            // searched.
            if (tvCouponAmount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_scope;
            AppCompatTextView tvCouponScope = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponScope == null) {
                break missingId;
            }

            id = R.id.tv_coupon_source;
            AppCompatTextView tvCouponSource = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponSource == null) {
                break missingId;
            }

            id = R.id.tv_coupon_tips;
            AppCompatTextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTips == null) {
                break missingId;
            }

            id = R.id.tv_coupon_use;
            AppCompatTextView tvCouponUse = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUse == null) {
                break missingId;
            }

            // Reached only when all five views are found; the root is passed twice, as rootView
            // and as rlTodayUpdate.
            return new RcvItemCourseFeeCouponBinding((LinearLayoutCompat) rootView, rlTodayUpdate,
                    tvCouponAmount, tvCouponScope, tvCouponSource, tvCouponTips, tvCouponUse);
        }
        // This local shares its name with the block label; Java keeps labels and variables in
        // separate namespaces, so both compile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

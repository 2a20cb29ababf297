/*
 * Binds the course fee details coupon item. inflate creates the tree from
 * R.layout.rcv_item_course_fee_details_coupon, and bind maps it onto three text views plus the
 * root. The root RelativeLayout fills both rootView and rlTodayUpdate. If any of the three ids is
 * missing, bind throws a NullPointerException that names it.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemCourseFeeDetailsCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always the same object as getRoot(); bind does not look it up by id.
     */
    @NonNull
    public final RelativeLayout rlTodayUpdate;

    @NonNull
    public final AppCompatTextView tvDetailsCouponFee;

    @NonNull
    public final AppCompatTextView tvDetailsCouponSource;

    @NonNull
    public final AppCompatTextView tvDetailsCouponTime;

    private RcvItemCourseFeeDetailsCouponBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlTodayUpdate, @NonNull AppCompatTextView tvDetailsCouponFee,
            @NonNull AppCompatTextView tvDetailsCouponSource, @NonNull AppCompatTextView tvDetailsCouponTime) {
        this.rootView = rootView;
        this.rlTodayUpdate = rlTodayUpdate;
        this.tvDetailsCouponFee = tvDetailsCouponFee;
        this.tvDetailsCouponSource = tvDetailsCouponSource;
        this.tvDetailsCouponTime = tvDetailsCouponTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemCourseFeeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemCourseFeeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rcv_item_course_fee_details_coupon, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemCourseFeeDetailsCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before the lookups, so a root of the wrong type throws a
            // ClassCastException even when all three children exist.
            RelativeLayout rlTodayUpdate = (RelativeLayout) rootView;

            id = R.id.tv_details_coupon_fee;
            AppCompatTextView tvDetailsCouponFee = ViewBindings.findChildViewById(rootView, id);
            // Leaves the block with id still set to R.id.tv_details_coupon_fee, which the throw
            // below reports.
            if (tvDetailsCouponFee == null) {
                break missingId;
            }

            id = R.id.tv_details_coupon_source;
            AppCompatTextView tvDetailsCouponSource = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsCouponSource == null) {
                break missingId;
            }

            id = R.id.tv_details_coupon_time;
            AppCompatTextView tvDetailsCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsCouponTime == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root goes in twice, as rootView and
            // as rlTodayUpdate.
            return new RcvItemCourseFeeDetailsCouponBinding((RelativeLayout) rootView, rlTodayUpdate,
                    tvDetailsCouponFee, tvDetailsCouponSource, tvDetailsCouponTime);
        }
        // Converts the failing id to its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the tab layout rcv_item_today_update_tab to typed references for a date box, day and month
 * labels, and a tab label. inflate creates the tree and passes its root to bind. bind casts the
 * root to RelativeLayout, reuses it as rlTodayUpdateTab, and looks up four child ids in order. The
 * first one that cannot be found ends binding with an exception naming it. Otherwise the views go
 * to the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemTodayUpdateTabBinding implements ViewBinding {
    /**
     * Root view. Because bind casts to RelativeLayout, the layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat llCurrentDate;

    /**
     * The same object as rootView, taken from the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout rlTodayUpdateTab;

    @NonNull
    public final AppCompatTextView tvTodayUpdateDay;

    @NonNull
    public final AppCompatTextView tvTodayUpdateMonth;

    @NonNull
    public final AppCompatTextView tvTodayUpdateTab;

    /**
     * Private, so the only route to an instance is bind, which supplies all arguments non-null.
     */
    private RcvItemTodayUpdateTabBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat llCurrentDate,
            @NonNull RelativeLayout rlTodayUpdateTab,
            @NonNull AppCompatTextView tvTodayUpdateDay,
            @NonNull AppCompatTextView tvTodayUpdateMonth,
            @NonNull AppCompatTextView tvTodayUpdateTab) {
        this.rootView = rootView;
        this.llCurrentDate = llCurrentDate;
        this.rlTodayUpdateTab = rlTodayUpdateTab;
        this.tvTodayUpdateDay = tvTodayUpdateDay;
        this.tvTodayUpdateMonth = tvTodayUpdateMonth;
        this.tvTodayUpdateTab = tvTodayUpdateTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemTodayUpdateTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemTodayUpdateTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here, and attaching is decided by the flag
        // below.
        View root = inflater.inflate(R.layout.rcv_item_today_update_tab, parent, false);
        // A true flag with a null parent fails on addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemTodayUpdateTabBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int id;
        // A break from any check below skips the return and lands on the error path with id naming
        // the first view not found. For example, if tv_today_update_month is missing, the day
        // lookup passes, id becomes R.id.tv_today_update_month, and that name is reported.
        missingId: {
            id = R.id.ll_current_date;
            LinearLayoutCompat llCurrentDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llCurrentDate == null) {
                break missingId;
            }

            // Set from the root without changing id, so it cannot cause a missing-view error. A
            // wrong root type surfaces as ClassCastException instead.
            RelativeLayout rlTodayUpdateTab = (RelativeLayout) rootView;

            id = R.id.tv_today_update_day;
            AppCompatTextView tvTodayUpdateDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayUpdateDay == null) {
                break missingId;
            }

            id = R.id.tv_today_update_month;
            AppCompatTextView tvTodayUpdateMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayUpdateMonth == null) {
                break missingId;
            }

            id = R.id.tv_today_update_tab;
            AppCompatTextView tvTodayUpdateTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayUpdateTab == null) {
                break missingId;
            }

            // Runs only after all four lookups returned views.
            return new RcvItemTodayUpdateTabBinding((RelativeLayout) rootView, llCurrentDate,
                    rlTodayUpdateTab, tvTodayUpdateDay, tvTodayUpdateMonth, tvTodayUpdateTab);
        }
        // Converts the numeric id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

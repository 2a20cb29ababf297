/*
 * Binds the rcv_item_subscription layout: bind finds a QMUIRadiusImageView and three text views
 * under the root and builds the binding, while inflate only creates the tree and forwards to bind.
 * The root RelativeLayout is exposed twice, as rootView through getRoot and as the public
 * rlTodayUpdate. Any absent child stops binding with a NullPointerException carrying that child's
 * resource name, so no partially filled binding is returned.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemSubscriptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the QMUI rounded image view. If the layout declares a different image class under
     * this id, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final QMUIRadiusImageView ivTodayUpdate;

    @NonNull
    public final RelativeLayout rlTodayUpdate;

    @NonNull
    public final AppCompatTextView tvTodayUpdateChinese;

    @NonNull
    public final AppCompatTextView tvTodayUpdateTime;

    @NonNull
    public final AppCompatTextView tvTodayUpdateTitle;

    private RcvItemSubscriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView ivTodayUpdate, @NonNull RelativeLayout rlTodayUpdate,
            @NonNull AppCompatTextView tvTodayUpdateChinese,
            @NonNull AppCompatTextView tvTodayUpdateTime,
            @NonNull AppCompatTextView tvTodayUpdateTitle) {
        this.rootView = rootView;
        this.ivTodayUpdate = ivTodayUpdate;
        this.rlTodayUpdate = rlTodayUpdate;
        this.tvTodayUpdateChinese = tvTodayUpdateChinese;
        this.tvTodayUpdateTime = tvTodayUpdateTime;
        this.tvTodayUpdateTitle = tvTodayUpdateTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by addView when requested, which throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.rcv_item_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemSubscriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run image first, then the three text views in chinese, time, title order,
            // and the first absent one is the one reported.
            id = R.id.iv_today_update;
            QMUIRadiusImageView ivTodayUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayUpdate == null) {
                break missingId;
            }

            // The root cast lies after the image lookup, so a root that is not a RelativeLayout
            // throws ClassCastException only once iv_today_update is found.
            RelativeLayout rlTodayUpdate = (RelativeLayout) rootView;

            id = R.id.tv_today_update_chinese;
            AppCompatTextView tvTodayUpdateChinese = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayUpdateChinese == null) {
                break missingId;
            }

            id = R.id.tv_today_update_time;
            AppCompatTextView tvTodayUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_today_update_title;
            AppCompatTextView tvTodayUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayUpdateTitle == null) {
                break missingId;
            }

            return new RcvItemSubscriptionBinding((RelativeLayout) rootView, ivTodayUpdate,
                    rlTodayUpdate, tvTodayUpdateChinese, tvTodayUpdateTime, tvTodayUpdateTitle);
        }
        // getResourceName turns the stored int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

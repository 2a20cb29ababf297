/*
 * Inflates dialog_common_vip, a RelativeLayout holding a bottom LinearLayout, cancel and confirm
 * buttons and a content text view, and keeps typed references to those four children. Instances
 * come only from bind, called directly or through inflate. bind throws unless all four are found,
 * so the fields are never null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * vip 弹窗
 */
public final class DialogCommonVipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityMainLanrenRlBottom;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    private DialogCommonVipBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout activityMainLanrenRlBottom,
            @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the view is added afterwards,
        // which fails on a null parent.
        View root = inflater.inflate(R.layout.dialog_common_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonVipBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, and breaking out of the label leaves the failing id
        // in place. A missing btn_confirm means the message names btn_confirm. A layout missing
        // both buttons reports only btn_cancel, because that lookup runs first.
        missingId: {
            id = R.id.activity_main_lanren_rl_bottom;
            LinearLayout activityMainLanrenRlBottom = ViewBindings
                    .findChildViewById(rootView, id);
            if (activityMainLanrenRlBottom == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Needs the view passed to bind to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new DialogCommonVipBinding((RelativeLayout) rootView, activityMainLanrenRlBottom,
                    btnCancel, btnConfirm, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

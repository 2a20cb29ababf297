/*
 * Inflates dialog_download_message_confirm, a RelativeLayout with cancel, continue and setting
 * buttons plus two text views, and keeps typed references to those five children. bind checks them
 * in a fixed order and throws on the first one missing, so every public field is set in a returned
 * instance.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * 确认下载弹框
 */
public final class DialogDownloadMessageConfirmBinding implements ViewBinding {
    /**
     * Kept private so callers reach it through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Button btnSetting;

    @NonNull
    public final TextView dialogFirstIcon;

    @NonNull
    public final TextView tvContent;

    private DialogDownloadMessageConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull Button btnSetting,
            @NonNull TextView dialogFirstIcon, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.btnSetting = btnSetting;
        this.dialogFirstIcon = dialogFirstIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadMessageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of the inflater call so that it returns this layout's root rather
        // than the parent.
        View root = inflater.inflate(R.layout.dialog_download_message_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadMessageConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each id is searched only under this root, so btn_cancel and tv_content, which
        // DialogCommonVipBinding also looks up, resolve within whichever layout is being bound.
        // For example, with btn_setting absent, btn_cancel and btn_continue are found, id is then
        // R.id.btn_setting, and the message names that resource.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            Button btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.dialog_first_icon;
            TextView dialogFirstIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Runs only after all five lookups return non-null; the root must be a RelativeLayout
            // or the cast throws.
            return new DialogDownloadMessageConfirmBinding((RelativeLayout) rootView, btnCancel,
                    btnContinue, btnSetting, dialogFirstIcon, tvContent);
        }
        // The resource name replaces the raw integer id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

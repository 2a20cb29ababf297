/*
 * Wires the three buttons of the mobile-data confirm layout in the constructor, and each one first
 * dismisses the dialog. Continue then runs the callback stored by setOnDownloadDialogClick.
 * Settings then opens SettingActivity from the dialog's context.
 */
package com.zalravia.universal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zalravia.universal.R;
import com.zalravia.universal.databinding.DialogDownloadMessageConfirmBinding;
import com.zalravia.universal.ui.activity.SettingActivity;

/**
 * Asked before playing or downloading over mobile data while the Wi-Fi-only setting is on:
 * cancel, go on this once (the OnNetFirmClick runs), or open the settings to change it.
 */
public class NetConfirmDialog extends Dialog {

    private OnNetFirmClick onNetFirmClick;

    public NetConfirmDialog(Context context) {
        super(context, R.style.basedialog);
        DialogDownloadMessageConfirmBinding binding = DialogDownloadMessageConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvContent.setText("当前为非Wi-Fi网络，继续将消耗手机流量，是否继续？");
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnContinue.setOnClickListener(v -> {
            dismiss();
            // With no callback set, continue only closes the dialog.
            if (onNetFirmClick != null) onNetFirmClick.onGoOnClick();
        });
        binding.btnSetting.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(getContext(), SettingActivity.class);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(getContext() instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
    }

    public void setOnDownloadDialogClick(OnNetFirmClick click) {
        onNetFirmClick = click;
    }

    public interface OnNetFirmClick {
        void onGoOnClick();
    }
}

/*
 * Two gates that decide whether downloading or playing a program item may go ahead now. An item
 * that is already downloaded always passes, and so does any item when the matching Wi-Fi-only
 * setting is off. With the setting on, the check passes only on an active Wi-Fi connection. On
 * another network it shows a NetConfirmDialog wired to the caller's click handler and returns
 * false; with no network it shows a toast and returns false.
 */
package com.zalravia.universal.utils;

import android.content.Context;
import android.widget.Toast;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.dialog.NetConfirmDialog;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zalravia.universal.view.ToastNormal;

public class NetCheckUtil {
    /**
     * true = 继续往下执行
     */
    public static boolean netCheckDownload(Context mContext, CategoryProgramItemEntity.DatasBean itemData, NetConfirmDialog.OnNetFirmClick click) {
        // An item that is already downloaded needs no network, so the setting is not checked.
        if (FileUtil.programItemIsDownload(itemData))
            return true;
        // The download Wi-Fi-only setting is read from TypeConstant.
        if (TypeConstant.getOnlyWifiDownload(mContext)) {
            if (AppUtils.isOnline(mContext)) {
                if (AppUtils.isWifiActive(mContext)) {
                    return true;
                } else {
                    // On a non-Wi-Fi network the caller stops for now, and the user's choice
                    // arrives later through the click handler passed in.
                    NetConfirmDialog dialog = new NetConfirmDialog(mContext);
                    dialog.setOnDownloadDialogClick(click);
                    dialog.show();
                    return false;
                }
            } else {
                ToastNormal.makeText(mContext, "当前无可用的网络连接", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * true = 继续往下执行
     */
    public static boolean netCheckPlay(Context mContext, CategoryProgramItemEntity.DatasBean itemData, NetConfirmDialog.OnNetFirmClick click) {
        // Same order of checks as netCheckDownload, but the second one reads the play Wi-Fi-only
        // setting instead.
        if (FileUtil.programItemIsDownload(itemData)) {
            return true;
        }
        if (TypeConstant.getOnlyWifiPlay(mContext)) {
            if (AppUtils.isOnline(mContext)) {
                if (AppUtils.isWifiActive(mContext)) {
                    return true;
                } else {
                    NetConfirmDialog dialog = new NetConfirmDialog(mContext);
                    dialog.setOnDownloadDialogClick(click);
                    dialog.show();
                    return false;
                }
            } else {
                ToastNormal.makeText(mContext, "当前无可用的网络连接", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return true;
        }
    }
}

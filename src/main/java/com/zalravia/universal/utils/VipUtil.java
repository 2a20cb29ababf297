/*
 * Answers VIP questions from local stores of the current user, VIP product definitions, user
 * subscriptions and program content, and can ask the server to enable a VIP on a device. The
 * checks are synchronous lookups; a program counts as VIP when its type is 100 or more.
 * subscribeDevcie sends user, prefix and device id through XUtilHttpUtil and, when the reply's
 * status is 1001, hands the returned VIP list to the user VIP store, so later checks read the
 * updated data.
 */
package com.zalravia.universal.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;
import com.zalravia.library_model.lanren_entity.ProgramVIPEntity;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.db.material.uservip.IUserVipFactory;
import com.zalravia.universal.db.material.vipInfo.IVipContentFactory;
import com.zalravia.universal.view.ToastNormal;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Des: VIP 工具类
 */

public class VipUtil {
    /**
     * 判定用户是否订阅
     */
    public static boolean isVipUser() {
        boolean result = false;
        // With no logged-in user the result stays false.
        if (IUserFactory.getInstance().get().getNowUser() != null) {
            // Only the first returned definition's prefix is checked, so a subscription to any
            // other VIP product does not make this true.
            List<ProgramVIPEntity.DatasBean> mList = IVipContentFactory.getInstance().get().getVipEntity(1);
            // The size check keeps get(0) from failing on an empty list.
            if (mList.size() > 0 && IUserVipFactory.getInstance().get().getVipEntity(mList.get(0).getPrefix()) != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 判定用户是否订阅指定作品
     *
     * @param prefix 产品前缀
     */
    public static boolean checkVipPrefixOnlyResult(String prefix) {
        return IUserVipFactory.getInstance().get().getVipEntity(prefix) != null;
    }

    /**
     * Walks every VIP definition and category, splitting each comma-separated programs string, and
     * returns the first definition listing the prefix exactly, or null. For programs "a1,b2", "b2"
     * matches, but "a1, b2" yields " b2", which does not.
     */
    public static ProgramVIPEntity.DatasBean getVipPrefix(String prefix_compare) {
        for (ProgramVIPEntity.DatasBean datasBean : IVipContentFactory.getInstance().get().getVipEntity()) {
            for (ProgramVIPEntity.DatasBean.CategoriesBean categoriesBean : datasBean.getCategories()) {
                String[] prefix_array = categoriesBean.getPrograms().split(",");
                for (String prefix : prefix_array) {
                    if (prefix.equals(prefix_compare)) {
                        return datasBean;
                    }
                }
            }
        }
        return null;
    }

    public static boolean isVipPrograme(int type) {
        // For example, type 99 gives false and 100 gives true.
        return type >= 100;
    }

    /**
     * 判定是否是 VIP 作品
     * 100及其以上的作品均为VIP作品
     */
    public static boolean isVipPrograme(CategoryProgramContentEntity.DatasBean entity) {
        return isVipPrograme(entity.getType());
    }

    public static boolean isVipPrograme(String prefix) {
        CategoryProgramContentEntity.DatasBean entity = IProgramContentFactory.getInstance().get().getSingleEntity(prefix);
        // A prefix with no stored program gives false rather than failing.
        return entity != null && isVipPrograme(entity.getType());
    }

    public static void subscribeDevcie(final Context mContext, String user_id, String vip_prefix, String device_id) {
        String requestUrl = UrlConstant.getInstance().getEnableVip();
        RequestParams mRequestParams = new RequestParams(requestUrl);
        mRequestParams.addHeader("Accept", "application/json");
        mRequestParams.addParameter("user_id", user_id);
        mRequestParams.addParameter("vip_prefix", vip_prefix);
        mRequestParams.addParameter("device_id", device_id);
        XUtilHttpUtil.getInstans().get(mRequestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Status 1001 is treated as success; any other status shows the server's message
                // instead.
                ExtendUpdateEntity mExtendUpdateEntity = new Gson().fromJson(result, ExtendUpdateEntity.class);
                if (1001 == mExtendUpdateEntity.getStatus()) {
                    IUserVipFactory.getInstance().get().setList(mExtendUpdateEntity.getDatas().getVipInfos());
                    ToastNormal.makeText(mContext, "在此设备上激活成功！", Toast.LENGTH_SHORT).show();
                } else {
                    ToastNormal.makeText(mContext, mExtendUpdateEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // Errors and cancellation are ignored, so the user sees no message when the request
            // fails.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

        });
    }
}

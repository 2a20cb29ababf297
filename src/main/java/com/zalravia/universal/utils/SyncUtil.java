/*
 * Keeps a user's subscriptions, favourites and viewing history in step with the server, and pulls
 * program details into the local database. startCollection and startOrder branch on whether a user
 * is logged in. Without a user they change only the local DAO; with one they call
 * updataSingleOtherUnderUser and touch the DAO only after the server reports status 1001.
 * getProgrameItem fetches details for a list of file names and stores them before notifying its
 * callback. Both network methods follow one pattern: an optional CustomDialog is shown, dismissing
 * it cancels the request, and onFinished dismisses it.
 */
package com.zalravia.universal.utils;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.zalravia.common.util.LogUtil;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.CollectionEntity;
import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.db.material.collection.ICollectionDao;
import com.zalravia.universal.db.material.collection.ICollectionFactory;
import com.zalravia.universal.db.material.order.IOrderDao;
import com.zalravia.universal.db.material.order.IOrderFactory;
import com.zalravia.universal.db.material.program.IProgramDao;
import com.zalravia.universal.db.material.program.IProgramFactory;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.view.CustomDialog;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 同步收藏、订阅、浏览历史到服务器，并拉取节目详情到本地
 */
public class SyncUtil {

    /**
     * Values for the type argument of updataSingleOtherUnderUser. Each picks both the endpoint and
     * the name of the parameter that carries the message.
     */
    public static final int Sync_Type_Order = 0;
    public static final int Sync_Type_Collection = 1;
    public static final int Sync_Type_History = 2;


    /**
     * Lazily created shared instance; getInstence creates it on the first call and returns the
     * same object afterwards.
     */
    private static SyncUtil syncUtil = null;
    private SyncUtil() {};
    public static SyncUtil getInstence() {
        if (null == syncUtil) {
            syncUtil = new SyncUtil();
        }
        return syncUtil;
    }


    /**
     * Handle of the most recently started request from either network method; each new request
     * overwrites it.
     */
    private Callback.Cancelable cancelable = null;
    /**
     * 同步某一条数据到用户的各个表（收藏 订阅和浏览历史）
     * @param itemType
     * @param userid
     * @param type
     * @param message
     * @param isAdd
     * @param dialog
     * @param callback
     */
    public void updataSingleOtherUnderUser(String itemType, String userid, int type, String message, final boolean isAdd, final CustomDialog dialog, final SimpleSuccessCallback callback) {

        // Order and collection pick an add or delete endpoint from isAdd, while history always
        // uses the add endpoint whatever isAdd is. A type outside the three constants leaves
        // urlDetails null.
        String urlDetails = null;
        switch (type) {
            case Sync_Type_Order:
                if (isAdd) {
                    urlDetails = UrlConstant.getInstance().getOrderAdd();
                } else {
                    urlDetails = UrlConstant.getInstance().getOrderDelete();
                }
                break;
            case Sync_Type_Collection:
                if (isAdd) {
                    urlDetails = UrlConstant.getInstance().getCollectionAdd();
                } else {
                    urlDetails = UrlConstant.getInstance().getCollectionDelete();
                }
                break;
            case Sync_Type_History:
                urlDetails = UrlConstant.getInstance().getHistoryAdd();
                break;

        }
        RequestParams params = new RequestParams(urlDetails);
        params.addParameter("usersid", userid);
        params.addParameter("itemType", itemType);

        // The payload goes under a name that matches the type. For example, a collection of file
        // "a" with prefix "b" arrives as collection=a|b.
        switch (type) {
            case Sync_Type_Order:
                params.addParameter("subscribe", message);
                break;
            case Sync_Type_Collection:
                params.addParameter("collection", message);
                break;
            case Sync_Type_History:
                params.addParameter("history", message);
                break;

        }

        params.addHeader("Accept", "application/json");
        // The dismiss listener is created before the request exists. A one-element array lets it
        // read the Cancelable that get assigns later; a plain local assigned afterwards could not
        // be captured.
        final Callback.Cancelable[] ownCancelable = new Callback.Cancelable[1];
        if (null != dialog) {
            dialog.show();
            // Dismissing the dialog cancels a request still in flight. onCancelled is empty, so a
            // cancelled call reaches neither callback method.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (null != ownCancelable[0]) {
                        if (!ownCancelable[0].isCancelled()) {
                            ownCancelable[0].cancel();
                        }
                    }
                }
            });
        }
        cancelable = ownCancelable[0] = XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ExtendUpdateEntity extendComputerRecommendEntity = gson.fromJson(result, ExtendUpdateEntity.class);
                LogUtil.INSTANCE.d(gson.toJson(extendComputerRecommendEntity));
                // 1001 is the success status; any other value is reported through onError, with
                // the server's message logged. callback is called without a null check, so it must
                // not be null.
                if (1001 == extendComputerRecommendEntity.getStatus()) {
                    BaseUI.showDefaultTag("添加/取消 成功 是否是添加" + isAdd +  " " + extendComputerRecommendEntity.getMessage());
                    callback.onSuccess();
                } else {
                    BaseUI.showDefaultTag("添加/取消 失败 错误信息为 " + extendComputerRecommendEntity.getMessage());
                    callback.onError();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Closing the dialog here also fires the dismiss listener set above.
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * 开始收藏或者取消收藏这条修改到服务器已经到本地
     * @param
     * @param isAdd
     * @param callback
     */
    public void startCollection(final CategoryProgramItemEntity.DatasBean programe, final boolean isAdd, final SimpleSuccessCallback callback) {
        // With no logged-in user, the change is applied only locally and reported as a success at
        // once; nothing is sent to the server.
        final UserEntity.DatasBean nowUser = IUserFactory.getInstance().get().getNowUser();
        final ICollectionDao dao_collection = ICollectionFactory.getInstance().get();
        if (null == nowUser) {
            if (isAdd) {
                CollectionEntity collectionEntity = new CollectionEntity();
                collectionEntity.setFilename(programe.getFilename());
                collectionEntity.setTime_create(System.currentTimeMillis());
                collectionEntity.setPrefix(programe.getPrefix());
                dao_collection.setList(collectionEntity);
            } else {
                // Removal deletes by prefix and file name together.
                dao_collection.clearAll(programe.getPrefix(), programe.getFilename());
            }
            callback.onSuccess();
            return;
        }
        // itemType is sent empty, and the message joins file name and prefix with a vertical bar.
        // The local DAO changes only after the server accepts, so a failed request leaves local
        // favourites as they were.
        getInstence().updataSingleOtherUnderUser("", nowUser.getId(), SyncUtil.Sync_Type_Collection, programe.getFilename() + "|" + programe.getPrefix(), isAdd, null, new SimpleSuccessCallback() {
            @Override
            public void onSuccess() {
                if (isAdd) {
                    CollectionEntity collectionEntity = new CollectionEntity();
                    collectionEntity.setFilename(programe.getFilename());
                    collectionEntity.setTime_create(System.currentTimeMillis());
                    collectionEntity.setPrefix(programe.getPrefix());
                    dao_collection.setList(collectionEntity);
                } else {
                    dao_collection.clearAll(programe.getPrefix(), programe.getFilename());
                }

                callback.onSuccess();
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });

    }

    /**
     * 开始订阅或者取消订阅
     * @param prefix
     * @param isAdd
     * @param callback
     */
    public void startOrder(final String prefix, final boolean isAdd, final SimpleSuccessCallback callback) {
        final UserEntity.DatasBean nowUser = IUserFactory.getInstance().get().getNowUser();
        final IOrderDao dao_order = IOrderFactory.getInstance().get();
        // Same guest and logged-in split as startCollection, but callback may be null here and
        // every call to it is guarded.
        if (null == nowUser) {
            if (isAdd) {
                // Subscriptions are stored as a CollectionEntity with only prefix and creation
                // time set; removal goes by prefix alone.
                CollectionEntity collectionEntity = new CollectionEntity();
                collectionEntity.setPrefix(prefix);
                collectionEntity.setTime_create(System.currentTimeMillis());
                dao_order.setList(collectionEntity);
            } else {
                dao_order.clearSingle(prefix);
            }
            if (null != callback) {
                callback.onSuccess();
            }
            return;
        }
        // The prefix itself is the message, sent as the subscribe parameter.
        getInstence().updataSingleOtherUnderUser("", nowUser.getId(), Sync_Type_Order, prefix, isAdd, null, new SimpleSuccessCallback() {
            @Override
            public void onSuccess() {
                if (isAdd) {
                    CollectionEntity entity = new CollectionEntity();
                    entity.setPrefix(prefix);
                    entity.setTime_create(System.currentTimeMillis());
                    dao_order.setList(entity);
                } else {
                    dao_order.clearSingle(prefix);
                }
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError() {
                if (null != callback) {
                    callback.onError();
                }
            }
        });
    }



    /**
     * 同步时从远端拿取指定文件名的所有详情item并保存到本地
     */
    public boolean getProgrameItem(List<String> list_filenames, final CustomDialog dialog, final SyncCallback callback) {
        final IProgramDao dao_programe_item = IProgramFactory.getInstance().get();
        final Callback.Cancelable[] ownCancelable = new Callback.Cancelable[1];
        if (null != dialog) {
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (null != ownCancelable[0]) {
                        if (!ownCancelable[0].isCancelled()) {
                            ownCancelable[0].cancel();
                        }
                    }
                }
            });
        }

        // Appends the trimmed file names to the base URL, joined by commas, then strips every
        // remaining space. For example, [" a ", "b c"] gives base + "a,bc". An empty list sends
        // the base URL unchanged.
        String stringBuilder = UrlConstant.getInstance().getProgramItemUnderFilename();
        for (int i = 0; i < list_filenames.size(); i ++) {
            if (i < list_filenames.size() - 1) {
                stringBuilder = stringBuilder + list_filenames.get(i).trim() + ",";
            } else {
                stringBuilder = stringBuilder + list_filenames.get(i).trim();
            }
        }
        stringBuilder = stringBuilder.replace(" ", "");
        RequestParams params = new RequestParams(stringBuilder);
        BaseUI.showDefaultTag(stringBuilder);
        params.addHeader("Accept", "application/json");
        cancelable = ownCancelable[0] = XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CategoryProgramItemEntity categoryProgramItemEntity = new Gson().fromJson(result, CategoryProgramItemEntity.class);
                if (1001 == categoryProgramItemEntity.getStatus()) {
                    // Returned items are saved locally before the callback runs, so the callback
                    // can already read them from the DAO.
                    dao_programe_item.setList(categoryProgramItemEntity.getDatas());
                    if (null != callback) {
                        callback.onSuccess(categoryProgramItemEntity.getDatas());
                    }
                } else {
                    BaseUI.showDefaultTag("获取programe item信息失败 " + categoryProgramItemEntity.getMessage());
                    if (null != callback) {
                        callback.onError();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (null != callback) {
                    callback.onError();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });

        // Always true. The request runs asynchronously, so the outcome reaches the caller only
        // through the callback.
        return true;
    }


    /**
     * Receives the fetched program items on status 1001, or onError on any other status or a
     * network error; a cancellation calls neither.
     */
    public interface SyncCallback {
        void onSuccess(List<CategoryProgramItemEntity.DatasBean> list_programe_item);

        void onError();
    }


}

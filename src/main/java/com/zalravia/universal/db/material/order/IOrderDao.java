/*
 * Contract for the programe_order store keyed by prefix. It lists rows by time, upserts one row,
 * deletes by prefix, clears the store, and bulk-upserts with a completion callback.
 */
package com.zalravia.universal.db.material.order;

import com.zalravia.library_model.lanren_entity.CollectionEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;

import java.util.List;

public interface IOrderDao {

    /*  获取列表    */
     List<CollectionEntity> getAllList(String prefix,boolean isASC);

    /*  添加订单   */
    void setList(CollectionEntity entity);

    /*  删除订单   */
     void clearSingle(String prefix);

    /*  清空列表   */
     void clearAll();

    /*  比较数据，存在则更新，否则增加一条record   */
    void compareAndAddUnderUser(List<CollectionEntity> list, SimpleSuccessCallback onSuccess);
}

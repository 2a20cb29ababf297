/*
 * Contract for storing collection entries, each identified by a prefix and filename pair with a
 * creation time; ICollectionDaoImpl backs it with the collection table.
 */
package com.zalravia.universal.db.material.collection;

import com.zalravia.library_model.lanren_entity.CollectionEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;

import java.util.List;

public interface ICollectionDao {

    List<CollectionEntity> getAllList(String prefix, Boolean isASC);
    void setList(CollectionEntity collectionEntity);
    void clearAll(String prefix, String filename);
    void clearAll();
    void compareAndAddUnderUser(List<CollectionEntity> list, SimpleSuccessCallback successCallback);

    /**
     * 获取当前是否收藏该单个实体 方法
     */
    boolean getSingleEntityExist(String prefix, String filename);

}

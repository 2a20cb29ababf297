/*
 * Contract for the play-history store. It reads history joined to program rows, checks and upserts
 * single records by filename, clears the store, and merges a list with a completion callback.
 */
package com.zalravia.universal.db.material.history;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.HistoryEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;

import java.util.List;

public interface IHistoryDao {

    /*  获取列表    */
     List<CategoryProgramItemEntity.DatasBean> getList();

     /*  是否存在此历史记录    */
     boolean isHistoryExist(CategoryProgramItemEntity.DatasBean entity);

    /*  添加一个record    */
     void addHistory(HistoryEntity entity);

    /*  清空列表   */
     void clearAll();

    /*  插入列表中的所有record   */
    void compareAndAddUnderUser(List<HistoryEntity> list, SimpleSuccessCallback onSuccess);

    /**
     * Returns the raw history rows (filename and time) rather than the joined program beans that
     * getList gives.
     */
    List<HistoryEntity> getTotalFilename();
}

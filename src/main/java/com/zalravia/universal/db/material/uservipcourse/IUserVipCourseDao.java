/*
 * Declares storage for the user's purchased VIP course records: reading all rows or one prefix's
 * rows, replacing the stored list, and deleting every row.
 */
package com.zalravia.universal.db.material.uservipcourse;

import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;

import java.util.List;

public interface IUserVipCourseDao {

    List<ExtendUpdateEntity.DatasBean.VipInfosBean> getVipEntity();

    List<ExtendUpdateEntity.DatasBean.VipInfosBean> getVipEntity(String Prefix);

    /**
     * 更新用户购买过的信息列表
     *
     * @param list
     */
    void setList(List<ExtendUpdateEntity.DatasBean.VipInfosBean> list);

    void clearAll();

}

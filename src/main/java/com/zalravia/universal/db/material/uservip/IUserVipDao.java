/*
 * Contract for stored VIP entries: list all, look one up by vip_prefix, replace the whole set, or
 * clear it.
 */
package com.zalravia.universal.db.material.uservip;

import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;

import java.util.List;

public interface IUserVipDao {


    List<ExtendUpdateEntity.DatasBean.VipInfosBean> getVipEntity();

    ExtendUpdateEntity.DatasBean.VipInfosBean getVipEntity(String vip_prefix);

    void setList(List<ExtendUpdateEntity.DatasBean.VipInfosBean> data);

    void clearAll();
}

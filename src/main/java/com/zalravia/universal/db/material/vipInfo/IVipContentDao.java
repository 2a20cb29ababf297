/*
 * Declares storage for VIP program descriptions: reading all of them or those of one type, and
 * saving a list.
 */
package com.zalravia.universal.db.material.vipInfo;

import com.zalravia.library_model.lanren_entity.ProgramVIPEntity;

import java.util.List;

public interface IVipContentDao {

    List<ProgramVIPEntity.DatasBean> getVipEntity();

    List<ProgramVIPEntity.DatasBean> getVipEntity(int type);

    void setList(List<ProgramVIPEntity.DatasBean> list);
}

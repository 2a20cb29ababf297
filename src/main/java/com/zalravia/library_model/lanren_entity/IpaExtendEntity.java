/*
 * Holds one list row whose type is Type_Ad (0), Type_Compare (1) or Type_Ipa (2). The row carries
 * an ad bean and a list of titled ExtendEntity groups. Nothing here ties the type to which of
 * these fields is filled, so readers pick the field by type themselves.
 */
package com.zalravia.library_model.lanren_entity;

import com.zalravia.library_model.iap_entitiy.BaseIpaEntity;

import java.util.List;

public class IpaExtendEntity {
    private int type;
    public static final int Type_Ad = 0;
    public static final int Type_Compare = 1;
    public static final int Type_Ipa = 2;

    private HomeIpaAdEntity.DatasBean adEntity;
    private List<ExtendEntity> extendEntities;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeIpaAdEntity.DatasBean getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(HomeIpaAdEntity.DatasBean adEntity) {
        this.adEntity = adEntity;
    }

    public List<ExtendEntity> getExtendEntities() {
        return extendEntities;
    }

    public void setExtendEntities(List<ExtendEntity> extendEntities) {
        this.extendEntities = extendEntities;
    }

    /**
     * A titled group of items: title labels the group and entityList holds the nested
     * BaseIpaEntity DEntity items under it. Both stay null until they are set.
     */
    public static class ExtendEntity{
        private String title;
        private List<BaseIpaEntity.AEntity.BEntity.CEntity.DEntity> entityList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BaseIpaEntity.AEntity.BEntity.CEntity.DEntity> getEntityList() {
            return entityList;
        }

        public void setEntityList(List<BaseIpaEntity.AEntity.BEntity.CEntity.DEntity> entityList) {
            this.entityList = entityList;
        }
    }
}

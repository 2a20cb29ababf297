/*
 * Tags an item with an int type and holds two payloads side by side: a list of titled groups of
 * BaseIpaEntity DEntity leaves, and one ad record. Nothing here ties which payload is filled to
 * the type.
 */
package com.zalravia.library_model.iap_entitiy;

import com.zalravia.library_model.lanren_entity.HomeIpaAdEntity;

import java.util.List;

public class IpaExtendEntity {
    public final static int Type_Ipa = 2;//正常内容
    public final static int Type_Compare = 1;//比较数据
    public final static int Type_Ad = 0;//广告数据

    /**
     * type is not checked against the three constants. A new instance whose setType was never
     * called reads 0, which equals Type_Ad.
     */
    private int type;
    private List<ExtendEntity> extendEntities;
    private HomeIpaAdEntity.DatasBean adEntity;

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
     * Pairs a title with a list of DEntity leaves; both are stored and returned as given.
     */
    public static class ExtendEntity {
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

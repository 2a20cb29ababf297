/*
 * Wraps either an ad item or a program item for one list, and type tells the reader which to use:
 * Type_Ad (0) points to getAd and Type_Programe (1) points to getPrograme. The two fields are
 * independent, and each stays null until it is set.
 */
package com.zalravia.library_model.lanren_entity;

public class IpaDiscoverEntity {
    public static final int Type_Ad = 0;
    public static final int Type_Programe = 1;
    private int type;
    private DiscoverAdEntity.DatasBean ad;
    private CategoryProgramContentEntity.DatasBean programe;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DiscoverAdEntity.DatasBean getAd() {
        return ad;
    }

    public void setAd(DiscoverAdEntity.DatasBean ad) {
        this.ad = ad;
    }

    public CategoryProgramContentEntity.DatasBean getPrograme() {
        return programe;
    }

    public void setPrograme(CategoryProgramContentEntity.DatasBean programe) {
        this.programe = programe;
    }
}

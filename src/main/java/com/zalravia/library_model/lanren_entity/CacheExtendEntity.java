/*
 * Plain grouping, not parcelable, of a subcategory string, a title, an int num and a list of
 * CategoryProgramItemEntity entries. Nothing here keeps num equal to the list size, so callers set
 * it separately.
 */
package com.zalravia.library_model.lanren_entity;

import java.util.List;

public class CacheExtendEntity {

    private String subcategory;
    private List<CategoryProgramItemEntity.DatasBean> list;
    private int num;
    private String title;

    public List<CategoryProgramItemEntity.DatasBean> getList() {
        return list;
    }

    public void setList(List<CategoryProgramItemEntity.DatasBean> list) {
        this.list = list;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a debug string in which the list prints through its own toString and so shows each
     * element's toString; null fields print as null.
     */
    @Override
    public String toString() {
        return "CacheExtendEntity{" +
                "subcategory='" + subcategory + '\'' +
                ", list=" + list +
                ", num=" + num +
                ", title='" + title + '\'' +
                '}';
    }
}

/*
 * Declares the storage operations for program content entries keyed by prefix.
 */
package com.zalravia.universal.db.material.programcontent;

import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;

import java.util.List;

/**
 * @desc 真正操作数据库的接口
 */
public interface IProgramContentDao {
    /**
     * 获得所有数据
     */
    List<CategoryProgramContentEntity.DatasBean> getAllList(List<String> prefix);

    /**
     * 通过前缀获取单个数据
     */
    CategoryProgramContentEntity.DatasBean getSingleEntity(String prefix);

    /**
     * Returns every stored entry, whatever its prefix.
     */
    List<CategoryProgramContentEntity.DatasBean> getAllWithoutPrefix();
    /**
     * 列表存入数据库中
     */
    void setList(List<CategoryProgramContentEntity.DatasBean> programeCategoryList);


    /**
     * Removes the entries stored under each listed prefix.
     */
    void clearAll(List<String> prefix);

}

/*
 * Declares the cache operations for program content entries, which are looked up by prefix: reads
 * return DatasBean objects and setList saves a list.
 */
package com.zalravia.fanzhuan.programcontent;

import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;

import java.util.List;

public interface IProgramContentDao {

    /**
     * 获取内容列表
     *
     * @param prefixList
     */
    List<CategoryProgramContentEntity.DatasBean> getAllList(List<String> prefixList);

    /**
     * 获取单个内容
     *
     * @param prefix
     */
    CategoryProgramContentEntity.DatasBean getSingleEntity(String prefix);

    /**
     * 获取所有缓存的内容列表，不带前缀
     */
    List<CategoryProgramContentEntity.DatasBean> getAllWithoutPrefix();

    /**
     * 保存内容列表
     *
     * @param list
     */
    void setList(List<CategoryProgramContentEntity.DatasBean> list);

    /**
     * Removes the cached entries for each given prefix.
     */
    void clearAll(List<String> prefixes);
}

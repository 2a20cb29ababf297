/*
 * Declares the storage operations for program title rows: reading them by prefix, inserting a
 * batch, and deleting them by prefix.
 */
package com.zalravia.universal.db.material.programtitle;

import com.zalravia.library_model.lanren_entity.CategoryProgramContentTitleEntity;

import java.util.List;

/**
 * 课程表目录  data 初始化
 */

public interface IProgramTitleDao {
    List<CategoryProgramContentTitleEntity.DatasBean> getAllList(List<String> list_title);
    void setList(List<CategoryProgramContentTitleEntity.DatasBean> list_data);
    void clearAll(List<String> list_prefix);
}

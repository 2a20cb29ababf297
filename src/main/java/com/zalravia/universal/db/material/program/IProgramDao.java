package com.zalravia.universal.db.material.program;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 真正操作数据库的接口
 */
public interface IProgramDao {
    /**
     * 获得所有数据，按 order_no 排序
     */
    ArrayList<CategoryProgramItemEntity.DatasBean> getAllList(String prefix,String subcategory);

    /**
     * 通过前缀跟文件名查询数据库
     */
    CategoryProgramItemEntity.DatasBean getEntiyByPrefixAndFilename(String prefix, String fileName);

    /**
     * 列表存入数据库中
     */
    void setList(List<CategoryProgramItemEntity.DatasBean> programeCategoryList);

    /**
     * 清空本地数据库中该前缀（及子分类）的数据
     */
    void clearAll(String prefix,String subcategory);
}

/*
 * Declares reading exercise questions by order id, clearing them by order, and adding a batch of
 * questions.
 */
package com.zalravia.universal.db.material.question;

import com.zalravia.library_model.lanren_entity.NceQuestionEntity;

import java.util.List;

/**
 * nce1 习题
 */

public interface IQuestionDao {
    List<NceQuestionEntity.DatasBean> getAllList(List<Integer> list_id);
    void clearAll(List<String> list_order);
    void addOrUpdataList(List<NceQuestionEntity.DatasBean> list);
}

/*
 * Hands out one lazily created IQuestionFactory and, from it, one lazily created IQuestionDaoImpl,
 * so every caller of get shares the same DAO instance.
 */
package com.zalravia.universal.db.material.question;

/**
 * nce1 习题
 */

public class IQuestionFactory {

    private IQuestionDao dao;
    private static IQuestionFactory instance;

    private IQuestionFactory() {

    }

    public static IQuestionFactory getInstance() {
        if (instance == null) {
            instance = new IQuestionFactory();
        }
        return instance;
    }

    public IQuestionDao get() {
        if (dao == null) {
            dao = new IQuestionDaoImpl();
        }
        return dao;
    }
}

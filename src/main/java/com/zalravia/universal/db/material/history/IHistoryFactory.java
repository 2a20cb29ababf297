/*
 * Lazily creates one shared factory, and on the first get() call one IHistoryDaoImpl that every
 * later get() returns.
 */
package com.zalravia.universal.db.material.history;

/**
 * 历史记录的工厂
 */
public class IHistoryFactory {

    private IHistoryDao dao;
    private static IHistoryFactory instance;

    private IHistoryFactory() {
    }

    public static IHistoryFactory getInstance() {
        if (instance == null) {
            instance = new IHistoryFactory();
        }
        return instance;
    }

    public IHistoryDao get() {
        if (dao == null) {
            dao = new IHistoryDaoImpl();
        }
        return dao;
    }
}

/*
 * Lazily creates one shared factory and, through get, one shared ICollectionDaoImpl, so callers
 * reach the DAO via getInstance().get().
 */
package com.zalravia.universal.db.material.collection;

public class ICollectionFactory {
    private static ICollectionFactory instance;
    private ICollectionDao dao;

    private ICollectionFactory() {

    }

    public static ICollectionFactory getInstance() {
        if (instance == null) {
            instance = new ICollectionFactory();
        }
        return instance;
    }

    public ICollectionDao get() {
        if (dao == null) {
            dao = new ICollectionDaoImpl();
        }
        return dao;
    }

}

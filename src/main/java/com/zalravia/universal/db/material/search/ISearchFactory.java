/*
 * Gives every caller one lazily created ISearchFactory and, through get, one shared
 * ISearchDaoImpl; that class is package-private, so outside code reaches it only as ISearchDao.
 */
package com.zalravia.universal.db.material.search;

public class ISearchFactory {
    private ISearchDao dao;
    private static ISearchFactory instance;

    private ISearchFactory() {

    }

    public static ISearchFactory getInstance() {
        if (instance == null) {
            instance = new ISearchFactory();
        }
        return instance;
    }

    public ISearchDao get() {
        if (dao == null) {
            dao = new ISearchDaoImpl();
        }
        return dao;
    }
}

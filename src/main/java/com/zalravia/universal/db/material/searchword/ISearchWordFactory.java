/*
 * Keeps one lazily created factory whose get() builds the word history DAO on first use and
 * returns that same instance on every later call.
 */
package com.zalravia.universal.db.material.searchword;

public class ISearchWordFactory {


    private static ISearchWordFactory instance;

    private ISearchWordFactory() {
    }

    public static ISearchWordFactory getInstance() {
        if (instance == null) {
            instance = new ISearchWordFactory();
        }
        return instance;
    }

    private ISearchWordDao dao;

    public ISearchWordDao get() {
        if (dao == null) {
            dao = new ISearchWordImpl();
        }
        return dao;
    }

}

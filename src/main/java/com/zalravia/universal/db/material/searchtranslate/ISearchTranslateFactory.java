/*
 * Holds one lazily built factory that hands out a single translate history DAO, creating it on the
 * first get() and returning that same object on every later call.
 */
package com.zalravia.universal.db.material.searchtranslate;

public class ISearchTranslateFactory {


    private static ISearchTranslateFactory instance;

    private ISearchTranslateFactory() {
    }

    public static ISearchTranslateFactory getInstance() {
        if (instance == null) {
            instance = new ISearchTranslateFactory();
        }
        return instance;
    }

    private ISearchTranslateDao dao;

    public ISearchTranslateDao get() {
        if (dao == null) {
            dao = new ISearchTranslateImpl();
        }
        return dao;
    }

}

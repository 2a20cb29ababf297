/*
 * Lazily creates a single IProgramContentFactory and, on the first get, a single
 * IProgramContentDaoImpl, and hands back those same instances on every later call.
 */
package com.zalravia.universal.db.material.programcontent;

public class IProgramContentFactory {

    private IProgramContentDao dao;

    private static IProgramContentFactory instance;

    private IProgramContentFactory() {

    }

    public static IProgramContentFactory getInstance() {
        if (instance == null) {
            instance = new IProgramContentFactory();
        }
        return instance;
    }

    public IProgramContentDao get() {
        if (dao == null) {
            dao = new IProgramContentDaoImpl();
        }
        return dao;
    }
}

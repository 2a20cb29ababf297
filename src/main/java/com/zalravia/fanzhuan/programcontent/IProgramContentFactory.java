/*
 * Hands out one lazily created factory, whose get returns the same IProgramContentDaoImpl on every
 * call once first built.
 */
package com.zalravia.fanzhuan.programcontent;

public class IProgramContentFactory {

    private static IProgramContentFactory instance;
    private IProgramContentDao dao;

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

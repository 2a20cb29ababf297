/*
 * Lazily creates one IProgramFactory and, on the first get, one IProgramDaoImpl, and returns those
 * same instances on every later call.
 */
package com.zalravia.universal.db.material.program;

public class IProgramFactory {

    private IProgramDao dao;

    private static IProgramFactory instance;

    private IProgramFactory() {

    }

    public static IProgramFactory getInstance() {
        if (instance == null) {
            instance = new IProgramFactory();
        }
        return instance;
    }

    public IProgramDao get() {
        if (dao == null) {
            dao = new IProgramDaoImpl();
        }
        return dao;
    }
}

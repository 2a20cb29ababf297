/*
 * Lazily creates one shared factory, which in turn lazily creates a single IVipContentDaoImpl.
 * Every get() call after the first returns that same DAO.
 */
package com.zalravia.universal.db.material.vipInfo;

public class IVipContentFactory {
    private IVipContentFactory() {
    }

    private static IVipContentFactory instance;

    public static IVipContentFactory getInstance() {
        if (null == instance) {
            instance = new IVipContentFactory();
        }
        return instance;
    }

    private IVipContentDao dao;

    public IVipContentDao get() {
        if (dao == null) {
            dao = new IVipContentDaoImpl();
        }
        return dao;
    }
}

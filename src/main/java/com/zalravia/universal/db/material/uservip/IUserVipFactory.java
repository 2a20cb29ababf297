/*
 * Holds one lazily made factory that builds a single IUserVipDaoImpl on the first get() and
 * returns that same DAO afterwards.
 */
package com.zalravia.universal.db.material.uservip;

public class IUserVipFactory {

    private static IUserVipFactory instance;

    private IUserVipFactory() {
    }

    public static IUserVipFactory getInstance() {
        if (instance == null) {
            instance = new IUserVipFactory();
        }
        return instance;
    }

    private IUserVipDao dao;

    public IUserVipDao get() {
        if (dao == null) {
            dao = new IUserVipDaoImpl();
        }
        return dao;
    }

}

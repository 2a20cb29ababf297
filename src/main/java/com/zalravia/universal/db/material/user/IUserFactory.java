/*
 * Lazily creates one factory, and from it one IUserDaoImpl that get() returns on every call after
 * the first.
 */
package com.zalravia.universal.db.material.user;

public class IUserFactory {


    private static IUserFactory instance;

    private IUserFactory() {
    }

    public static IUserFactory getInstance() {
        if (instance == null) {
            instance = new IUserFactory();
        }
        return instance;
    }

    private IUserDao dao;

    public IUserDao get() {
        if (dao == null) {
            dao = new IUserDaoImpl();
        }
        return dao;
    }

}

/*
 * Lazily holds one factory and one IOrderDaoImpl, created on the first get() call and returned by
 * every later call.
 */
package com.zalravia.universal.db.material.order;

/**
 * 订单的工厂
 */
public class IOrderFactory {

    private IOrderDao dao;
    private static IOrderFactory instance;

    private IOrderFactory() {
    }

    public static IOrderFactory getInstance() {
        if (instance == null) {
            instance = new IOrderFactory();
        }
        return instance;
    }

    public IOrderDao get() {
        if (dao == null) {
            dao = new IOrderDaoImpl();
        }
        return dao;
    }
}

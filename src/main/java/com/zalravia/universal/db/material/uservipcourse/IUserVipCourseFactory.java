/*
 * Lazily creates one shared factory, which in turn lazily creates a single IUserVipCourseDaoImpl.
 * Every later get() call returns that same DAO instance.
 */
package com.zalravia.universal.db.material.uservipcourse;

public class IUserVipCourseFactory {
    private IUserVipCourseFactory() {
    }

    private static IUserVipCourseFactory instance;

    public static IUserVipCourseFactory getInstance() {
        if (null == instance) {
            instance = new IUserVipCourseFactory();
        }
        return instance;
    }

    private IUserVipCourseDao dao;

    public IUserVipCourseDao get() {
        if (dao == null) {
            dao = new IUserVipCourseDaoImpl();
        }
        return dao;
    }
}

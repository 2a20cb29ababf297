/*
 * Lazily creates one shared factory and, through get, one shared IProgramTitleDaoImpl, so every
 * caller of get works with the same DAO instance.
 */
package com.zalravia.universal.db.material.programtitle;

/**
 * 课程表目录  data 初始化
 */

public class IProgramTitleFactory {

    private IProgramTitleDao dao;
    private static IProgramTitleFactory instance;
    private IProgramTitleFactory(){

    }

    public static IProgramTitleFactory getInstance(){
        if (instance == null){
            instance = new IProgramTitleFactory();
        }
        return instance;
    }

    public IProgramTitleDao get(){
        if (dao == null){
            dao = new IProgramTitleDaoImpl();
        }
        return dao;
    }
}

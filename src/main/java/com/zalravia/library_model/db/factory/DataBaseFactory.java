package com.zalravia.library_model.db.factory;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalDB;
import org.litepal.crud.async.FindExecutor;
import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.tablemanager.callback.DatabaseListener;

/**
 * 数据库工厂
 */
public class DataBaseFactory {

    /**
     * 自动创建数据库 已经存在时将直接使用该实例
     *
     * @param dataBaseName 数据库名称 例如 test.db
     */
    private static void createDataBase(String dataBaseName) {

        // Only the name is given here. Version and table classes come from the default LitePal
        // configuration.
        LitePal.use(LitePalDB.fromDefault(dataBaseName));
    }

    /**
     * 自动创建数据库 已经存在时将直接使用该实例
     *
     * @param dataBaseName 数据库名称 例如 test.db
     * @param version      版本号
     */
    public static void createDataBase(String dataBaseName, int version) {

        // No entity classes are added in this overload, unlike the ones below.
        LitePal.use(new LitePalDB(dataBaseName, version));
    }

    /**
     * 自动创建数据库 已经存在时将直接使用该实例
     *
     * @param dataBaseName 数据库名称 例如 test.db
     * @param version      版本号
     * @param mClass       实体类
     */
    public static void createDataBase(String dataBaseName, int version, Class<?> mClass) {

        // A null class falls back to the default configuration, and the version argument is then
        // ignored.
        if (mClass == null) {

            createDataBase(dataBaseName);

            return;
        }

        LitePalDB litePalDB = new LitePalDB(dataBaseName, version);

        // Registers the class by its fully qualified name.
        litePalDB.addClassName(mClass.getName());

        LitePal.use(litePalDB);
    }

    /**
     * 自动创建数据库 已经存在时将直接使用该实例
     *
     * @param dataBaseName 数据库名称 例如 test.db
     * @param version      版本号
     * @param mClasses     实体类
     */
    public static void createDataBase(String dataBaseName, int version, List<Class<?>> mClasses) {

        // A null or empty list also falls back to the default configuration and ignores version.
        if (mClasses == null || mClasses.size() == 0) {

            createDataBase(dataBaseName);

            return;
        }

        LitePalDB litePalDB = new LitePalDB(dataBaseName, version);
        //设置包含的表
        for (Class<?> mClass : mClasses) {

            // A null element in the list throws NullPointerException at getName.
            litePalDB.addClassName(mClass.getName());
        }

        // LitePal.use switches the database that every later LitePal call in this class works on.
        LitePal.use(litePalDB);
    }

    /**
     * 删除数据库
     *
     * @param dataBaseName 数据库名称
     * @return 删除结果
     */
    public static boolean deleteDataBase(String dataBaseName) {

        return LitePal.deleteDatabase(dataBaseName);
    }

    /**
     * 查询数据
     *
     * @param mClass 数据实体类
     * @param id     id值
     * @param <T>    实体类
     * @return 查询结果
     */
    public static <T> T findData(Class<T> mClass, int id) {

        // Reads from whichever database LitePal.use selected last.
        return LitePal.find(mClass, id);
    }

    /**
     * 查询数据
     *
     * @param mClass 数据实体类
     * @param <T>    实体类
     * @return 查询结果
     */
    public static <T> List<T> findData(Class<T> mClass) {

        return LitePal.findAll(mClass);
    }


    /**
     * 异步线程查询数据 查询单条数据
     *
     * @param mClass 数据实体类
     * @param id     id值
     * @param <T>    实体类
     * @return 异步线程查询结果 需要自己设置回调和setListener
     */
    public static <T> FindExecutor<T> findDataByAsync(Class<T> mClass, int id) {

        return LitePal.findAsync(mClass, id);
    }

    /**
     * 异步线程查询数据 查询多条数据
     *
     * @param mClass 数据实体类
     * @param <T>    实体类
     * @return 异步线程查询结果 需要自己设置回调和setListener
     */
    public static <T> FindMultiExecutor<T> findDataByAsync(Class<T> mClass) {

        return LitePal.findAllAsync(mClass);
    }

    /**
     * 删除数据
     *
     * @param mClass 数据实体类
     * @param id     id值
     * @param <T>    实体类
     * @return 删除数据个数
     */
    public static <T> int deleteData(Class<T> mClass, int id) {

        return LitePal.delete(mClass, id);
    }

    /**
     * 删除数据
     *
     * @param mClass       数据实体类
     * @param <T>          实体类
     * @param whereClauses 查询条件
     * @return 删除个数
     */
    public static <T> int deleteData(Class<T> mClass, String... whereClauses) {

        // Passed straight to LitePal.deleteAll. The first element is the condition and the rest
        // fill its placeholders; with no elements every row of the table is deleted.
        return LitePal.deleteAll(mClass, whereClauses);
    }

    /**
     * 监听数据库是否创建
     *
     * @param mListener 回调
     */
    public static void registerDataBaseListener(DatabaseListener mListener) {

        LitePal.registerDatabaseListener(mListener);
    }
}

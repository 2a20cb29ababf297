/*
 * Stores prefix and time_create pairs in the programe_order table. Writes look the prefix up
 * first, then update the existing row or insert a new one. setList does this for one entity on the
 * caller's thread. compareAndAddUnderUser repeats it for a list on
 * ThreadPoolUtil.singleThreadExecutor under one open and close of the database. Reads and deletes
 * run on the caller's thread, and unlike the history table nothing is trimmed.
 */
package com.zalravia.universal.db.material.order;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zalravia.library_model.lanren_entity.CollectionEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

public class IOrderDaoImpl implements IOrderDao {

    /**
     * An empty or null prefix (TextUtils.isEmpty) lists every row; any other value filters to that
     * prefix. isASC picks oldest-first or newest-first by time_create. Example: prefix "" with
     * isASC false gives all rows, newest first. Only prefix and time_create are copied into each
     * entity.
     */
    @Override
    public List<CollectionEntity> getAllList(String prefix,boolean isASC) {
        List<CollectionEntity> list = new ArrayList<>();
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        if (TextUtils.isEmpty(prefix)){
            if (isASC){
                cursor = write.rawQuery("select * from programe_order order by time_create asc", null);
            }else {
                cursor = write.rawQuery("select * from programe_order order by time_create desc", null);
            }
        }else {
            if (isASC){
                cursor = write.rawQuery("select * from programe_order where prefix = ? order by time_create asc", new String[]{prefix});
            }else {
                cursor = write.rawQuery("select * from programe_order where prefix = ? order by time_create desc ", new String[]{prefix});
            }
        }

        while (cursor.moveToNext()) {
            CollectionEntity entity = new CollectionEntity();
            entity.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            entity.setTime_create(cursor.getLong(cursor.getColumnIndex("time_create")));
            list.add(entity);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }


    /**
     * Upserts by prefix: an existing row has its time_create replaced, otherwise a new row is
     * inserted. Both values are bound as strings.
     */
    @Override
    public void setList(CollectionEntity entity) {
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor  cursor = write.rawQuery("select * from programe_order where prefix = ?", new String[]{entity.getPrefix()});
        if (cursor.moveToNext()) {
            write.execSQL("update  programe_order set time_create = ? where prefix = ? ", new String[]{entity.getTime_create()+"", entity.getPrefix()});
        } else {
            write.execSQL("insert into programe_order(prefix,time_create) values(?,?)", new String[]{entity.getPrefix(), entity.getTime_create() + ""});
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }


    /**
     * Removes every row with this prefix; a prefix with no row changes nothing.
     */
    @Override
    public void clearSingle(String prefix) {
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
        write.execSQL("delete from programe_order where prefix = ? ", new String[]{prefix});
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Runs synchronously on the caller's thread, unlike the history clearAll, which is queued on
     * the executor.
     */
    @Override
    public void clearAll() {
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
        write.execSQL("delete from programe_order");
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Uses the same upsert as setList, inlined so the whole list shares one open database. The
     * callback, if not null, runs on the executor thread after the last entry is written.
     */
    @Override
    public void compareAndAddUnderUser(List<CollectionEntity> list, SimpleSuccessCallback onSuccess) {
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();

                for (int i = 0; i < list.size(); i++) {
                    CollectionEntity entity = list.get(i);

                    //先查一下 是否已含有
                    Cursor  cursor = write.rawQuery("select * from programe_order where prefix = ?", new String[]{entity.getPrefix()});
                    if (cursor.moveToNext()) {
                        write.execSQL("update  programe_order set time_create = ? where prefix = ? ", new String[]{entity.getTime_create()+"", entity.getPrefix()});
                    } else {
                        write.execSQL("insert into programe_order(prefix,time_create) values(?,?)", new String[]{entity.getPrefix(), entity.getTime_create()+ ""});
                    }
                    cursor.close();
                }

                IMaterialDatabaseManager.getInstance().closeDatabase();

                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        });
    }
}

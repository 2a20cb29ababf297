/*
 * Keeps collection entries in the collection table of the database opened through
 * IMaterialDatabaseManager. Each method opens the database, runs its statements, closes any cursor
 * and ends with closeDatabase. Writes act as an upsert: a select on prefix and filename decides
 * between updating time_create and inserting a row. Every method runs on the caller's thread
 * except compareAndAddUnderUser, which queues its work on ThreadPoolUtil.singleThreadExecutor and
 * reports through a callback when done.
 */
package com.zalravia.universal.db.material.collection;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zalravia.library_model.lanren_entity.CollectionEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

public class ICollectionDaoImpl implements ICollectionDao {

    @Override
    public List<CollectionEntity> getAllList(String prefix, Boolean isASC) {
        List<CollectionEntity> list = new ArrayList<>();
        Cursor cursor;
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // An empty or null prefix lists entries of all prefixes; otherwise only rows matching the
        // trimmed prefix are returned.
        if(TextUtils.isEmpty(prefix)){
            if(isASC){
                cursor = db.rawQuery("select * from "+"collection"+" order by time_create asc",null);
            }else{
                cursor = db.rawQuery("select * from "+"collection"+" order by time_create desc",null);
            }
        }else{
            if(isASC){
                cursor = db.rawQuery("select * from "+"collection"+" where prefix = ? order by time_create asc", new String[]{prefix.trim()});
            }else{
                cursor = db.rawQuery("select * from "+"collection"+" where prefix = ? order by time_create desc", new String[]{prefix.trim()});
            }
        }
        while (cursor.moveToNext()) {
            CollectionEntity entity = new CollectionEntity();
            entity.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            // time_create is stored as the decimal text of the entity's value, which setList
            // writes with + "", and is read back here with getLong.
            entity.setTime_create(cursor.getLong(cursor.getColumnIndex("time_create")));
            entity.setFilename(cursor.getString(cursor.getColumnIndex("filename")));
            list.add(entity);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    @Override
    public boolean getSingleEntityExist(String prefix, String filename) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor;
        boolean whetherCollected = false;
        // Unlike getAllList, the prefix is not trimmed here, and both arguments must be non-null
        // because they are bound as query arguments. The result is true if at least one row
        // matches.
        cursor = db.rawQuery("select * from "+"collection"+" where prefix = ? and filename= ? ", new String[]{prefix,filename});

        while (cursor.moveToNext()) {
            whetherCollected = true;
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return whetherCollected;
    }

    @Override
    public void setList(CollectionEntity entity) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // The table has no key, so this lookup chooses between update and insert. Writes through
        // this path keep one row per prefix and filename pair. Both values must be non-null
        // because they are bound as query arguments.
        Cursor cursor = db.rawQuery("select * from "+"collection"+" where prefix = ?  and filename = ? ", new String[]{entity.getPrefix(), entity.getFilename()});
        if (cursor.moveToNext()) {
            // update
            db.execSQL("update  "+"collection"+" set time_create = ? where prefix = ? and filename = ? ",
                    new String[] { entity.getTime_create() + "", entity.getPrefix(), entity.getFilename() });
        } else {
            // insert
            db.execSQL("insert into collection(prefix,filename," + "time_create)"
                            + " values(?,?,?)",
                    new String[] { entity.getPrefix(), entity.getFilename(),
                            entity.getTime_create() + "" });
        }
        // The cursor is closed only after the write because the lookup result has already chosen
        // the branch.
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    //某个单独的item
    @Override
    public void clearAll(String prefix, String filename) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // Removes every row for this pair, including any duplicates that were inserted without the
        // lookup.
        db.execSQL("delete from "+"collection"+" where prefix = ? and filename = ?",new String[]{prefix,filename});
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void clearAll() {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // Removes the rows of every prefix.
        db.execSQL("delete from "+"collection");
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void compareAndAddUnderUser(final List<CollectionEntity> list, final SimpleSuccessCallback onSuccess) {
        // The method returns before any row is written. Because the executor has one thread, tasks
        // from successive calls run in submission order.
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
                // Each entry goes through the same lookup-then-write as setList, so an entry
                // repeated in the list updates the row inserted earlier in this loop. With no
                // explicit transaction, each statement commits on its own.
                for (int i = 0; i < list.size(); i++) {
                    CollectionEntity entity = list.get(i);
                    Cursor cursor = db.rawQuery("select * from "+"collection"+" where prefix = ? and filename = ?",
                            new String[]{entity.getPrefix(), entity.getFilename()});
                    //对比,有则update,没有则insert
                    if (cursor.moveToNext()) {
                        db.execSQL("update "+"collection"+" set time_create = ? where prefix = ? and filename = ?",
                                new String[]{entity.getTime_create() + "", entity.getPrefix(), entity.getFilename()});
                    } else {

                        db.execSQL("insert into "+"collection"+"(prefix,filename," + "time_create)" + " values(?,?,?)",
                                new String[]{
                                        entity.getPrefix(), entity.getFilename(), entity.getTime_create() + ""});
                    }
                    cursor.close();
                }
                IMaterialDatabaseManager.getInstance().closeDatabase();
                // The callback is optional and runs on the executor thread, only after every entry
                // has been written. An exception in the loop ends the task before this point.
                if(onSuccess!=null){
                    onSuccess.onSuccess();
                }
            }
        });
    }
}

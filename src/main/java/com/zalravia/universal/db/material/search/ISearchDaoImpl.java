/*
 * Keeps a short search history in the tb_search table of the shared material database. Adding a
 * text first deletes any copy of it, inserts it, then trims the table toward six rows, so each
 * text appears once. Reading returns the rows in reverse of the order the query yields them. Each
 * method opens and closes the database through IMaterialDatabaseManager.
 */
package com.zalravia.universal.db.material.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.universal.db.material.IMaterialDatabaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ISearchDaoImpl implements ISearchDao {
    @Override
    public List<String> getSearchHistory() {
        List<String> list_search_text = new ArrayList<>();
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor_select = db.rawQuery("select * from tb_search", null);
        while (cursor_select.moveToNext()) {
            list_search_text.add(cursor_select.getString(cursor_select.getColumnIndex("search_text")));
        }
        cursor_select.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        // Reversing puts the rows the query yields last at the front of the returned list.
        Collections.reverse(list_search_text);//逆序
        return list_search_text;
    }

    @Override
    public void addSearchHistory(String search_text) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor_select = db.rawQuery("select * from tb_search where search_text = ?", new String[]{search_text});
        if (cursor_select.moveToNext()) {
            //插入之前先清除相同key值的数据
            db.execSQL("delete from tb_search where search_text = ?", new String[]{search_text});
        }
        //插入新的历史
        db.execSQL("insert into tb_search(search_text) values(?)", new String[]{search_text});
        cursor_select.close();

        //查询当前历史的条数是否大于6,清除最老的记录
        Cursor cursor_select_all = db.rawQuery("select * from tb_search", null);
        // Only one row is removed per call, the first one the query returns. Example: six stored,
        // a new text makes seven, one is deleted, leaving six.
        if (cursor_select_all.getCount() > 6) {
            cursor_select_all.moveToFirst();
            // Deleting by text removes just that one row, because the earlier delete keeps every
            // text unique.
            db.execSQL("delete from tb_search where search_text = ?", new String[]{cursor_select_all.getString(cursor_select_all.getColumnIndex("search_text"))});
        }
        cursor_select_all.close();

        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void removeSearchHistory(String search_text) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        db.execSQL("delete from tb_search where search_text = ?", new String[]{search_text});
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void clearAll() {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        db.execSQL("delete from tb_search");//清空数据库
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

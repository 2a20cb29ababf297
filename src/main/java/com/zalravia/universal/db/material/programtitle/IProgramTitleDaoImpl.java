/*
 * Stores program title beans in the programe_title table of the shared material database, with
 * prefix as the lookup key. Each method opens the database through IMaterialDatabaseManager, runs
 * its statements and closes it again, so no connection is held between calls. List fields on a
 * bean are written as their toString text and read back through FormString, with "[]" standing for
 * no list. setList only inserts and never checks for an existing row, so clearAll is what removes
 * old rows for a prefix.
 */
package com.zalravia.universal.db.material.programtitle;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.library_model.lanren_entity.CategoryProgramContentTitleEntity;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 课程表目录  data 初始化
 */

public class IProgramTitleDaoImpl implements IProgramTitleDao {
    @Override
    public List< CategoryProgramContentTitleEntity.DatasBean > getAllList(List<String> list_prefix) {
        BaseUI.showDefaultTag(list_prefix.toString());
        List<CategoryProgramContentTitleEntity.DatasBean> list = new ArrayList<>();
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // One query runs per prefix and results append in the order of list_prefix, so a repeated
        // prefix yields its rows twice; an empty list returns an empty result after opening and
        // closing the database.
        for (int i = 0; i < list_prefix.size(); i++) {
            // The prefix is trimmed before matching here, while clearAll passes prefixes exactly
            // as given.
            Cursor cursor = db.rawQuery("select * from programe_title where prefix = ?", new String[]{list_prefix.get(i).trim()});// 使用数据库执行查询
            while (cursor.moveToNext()) {

                CategoryProgramContentTitleEntity.DatasBean publicTitleEntity = new CategoryProgramContentTitleEntity.DatasBean();

                publicTitleEntity.setId(cursor.getString(cursor.getColumnIndex("id")));
                publicTitleEntity.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
                publicTitleEntity.setIcon_url(cursor.getString(cursor.getColumnIndex("icon_url")));
                publicTitleEntity.setOrder_no(cursor.getString(cursor.getColumnIndex("order_no")));
                publicTitleEntity.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
                publicTitleEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                publicTitleEntity.setDescription(cursor.getString(cursor.getColumnIndex("description")));

                // Stored "[]" becomes null on the bean rather than an empty list; FormString would
                // turn "[]" into a list holding one empty string.
                if (!"[]".equals(cursor.getString(cursor.getColumnIndex("sub_categories")))) {
                    publicTitleEntity.setSub_categories(FormString(cursor.getString(cursor.getColumnIndex("sub_categories"))));
                } else {
                    publicTitleEntity.setSub_categories(null);
                }
                if (!"[]".equals(cursor.getString(cursor.getColumnIndex("sub_prefixs")))) {
                    publicTitleEntity.setSub_prefixs(FormString(cursor.getString(cursor.getColumnIndex("sub_prefixs"))));
                } else {
                    publicTitleEntity.setSub_prefixs(null);
                }
                list.add(publicTitleEntity);
            }
            cursor.close();// 查询结束后，需要显式的关闭cursor
        }
        // Closed once after every prefix is queried, so the whole loop shares a single opening.
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    /**
     * Strips every square bracket and splits on commas without trimming the pieces, so "[a, b]"
     * gives "a" and " b" with the leading space that List.toString put there.
     */
    private List<String> FormString(String str) {
        str = str.trim();
        str = str.replace("[", "");
        str = str.replace("]", "");
        String [] sourceStrArray = str.split(",");
        List<String> strings = new ArrayList<>();
        Collections.addAll(strings, sourceStrArray);
        return strings;
    }

    @Override
    public void setList(List< CategoryProgramContentTitleEntity.DatasBean > list_data) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();

        for (int i = 0; i < list_data.size(); i++) {
            CategoryProgramContentTitleEntity.DatasBean data = list_data.get(i);
            // Lists are written through toString, which FormString parses back. A missing list is
            // written as "[]", which getAllList reads back as null.
            if (data.getSub_prefixs() != null && data.getSub_prefixs().size() > 0) {
                // Appending "" turns a null field into the text "null" instead of a SQL null; id
                // and prefix are bound as they are.
                db.execSQL("insert into programe_title(id,prefix,icon_url,order_no,level,title,description,sub_categories,sub_prefixs) values(?,?,?,?,?,?,?,?,?)",
                        new String[]{data.getId(), data.getPrefix(), data.getIcon_url() + "", data.getOrder_no() + "", data.getLevel() + "", data.getTitle() + "", data.getDescription() + ""
                                , data.getSub_categories() == null ? "[]" : data.getSub_categories().toString(), data.getSub_prefixs().toString() + ""});
            } else {
                db.execSQL("insert into programe_title(id,prefix,icon_url,order_no,level,title,description,sub_categories,sub_prefixs) values(?,?,?,?,?,?,?,?,?)",
                        new String[]{data.getId(), data.getPrefix(), data.getIcon_url() + "", data.getOrder_no() + "", data.getLevel() + "", data.getTitle() + "", data.getDescription() + ""
                                , data.getSub_categories() == null ? "[]" : data.getSub_categories().toString(), "[]"});
            }
        }

        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void clearAll(List<String> list_prefix) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // Each prefix deletes every row whose prefix matches it exactly, untrimmed.
        for (int i = 0; i < list_prefix.size(); i++) {
            db.execSQL("delete from programe_title where prefix = ?", new String[]{list_prefix.get(i)});
        }
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

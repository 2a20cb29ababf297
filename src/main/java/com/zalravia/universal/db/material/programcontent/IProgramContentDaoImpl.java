/*
 * Stores program content entries keyed by prefix in the programe_content table of the shared
 * material database. Each method opens the database through IMaterialDatabaseManager and closes it
 * once its cursors are closed. The list-valued count_category field is kept in the single
 * sub_category column as a comma-joined string: setList joins it on write and the three readers
 * split it back. setList runs on the shared single-thread executor and returns before any row is
 * written, while the reads and clearAll run on the caller's thread.
 */
package com.zalravia.universal.db.material.programcontent;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IProgramContentDaoImpl implements IProgramContentDao {


    /**
     * Runs one query per listed prefix and appends the results in list order, so a prefix listed
     * twice yields its rows twice; an empty list gives an empty result after the database is
     * opened and closed, and each element is trimmed, so none may be null.
     */
    @Override
    public List<CategoryProgramContentEntity.DatasBean> getAllList(List<String> prefix) {
        List<CategoryProgramContentEntity.DatasBean> list = new ArrayList<>();

        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();


        for (int i = 0; i < prefix.size(); i++) {
            Cursor cursor = database.rawQuery("select * from programe_content where prefix = ? ", new String[]{prefix.get(i).trim()});

            while (cursor.moveToNext()) {
                CategoryProgramContentEntity.DatasBean datasBean = new CategoryProgramContentEntity.DatasBean();

                datasBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                datasBean.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
                datasBean.setCount(cursor.getInt(cursor.getColumnIndex("count")));
                datasBean.setDownload_count(cursor.getInt(cursor.getColumnIndex("download_count")));
                datasBean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                datasBean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                datasBean.setIcon_img(cursor.getString(cursor.getColumnIndex("icon_img")));
                datasBean.setBanner_img(cursor.getString(cursor.getColumnIndex("banner_img")));
                datasBean.setRetect_img(cursor.getString(cursor.getColumnIndex("retect_img")));
                datasBean.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
                datasBean.setType(cursor.getInt(cursor.getColumnIndex("type")));
                datasBean.setSuitable(cursor.getString(cursor.getColumnIndex("suitable")));

                // The stored string is split on commas, so "a,b" becomes [a, b], and because split
                // drops trailing empty strings "a,b," also gives [a, b]; for a null or empty
                // column count_category is left unset and keeps the bean's own default.
                String category = cursor.getString(cursor.getColumnIndex("sub_category"));
                ArrayList<String> category_list = new ArrayList<>();
                if (category != null && category.length() > 0) {
                    String categoryString[] = category.split(",");
                    Collections.addAll(category_list, categoryString);

                    datasBean.setCount_category(category_list);
                }

                list.add(datasBean);
            }

            cursor.close();

        }

        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    /**
     * Returns the entry for the trimmed prefix, or null when no row matches, and with several
     * matches the last row read wins; prefix must not be null because it is trimmed before the
     * query.
     */
    @Override
    public CategoryProgramContentEntity.DatasBean getSingleEntity(String prefix) {
        prefix = prefix.trim();

        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();

        Cursor cursor = database.rawQuery("select * from programe_content where prefix = ? ", new String[]{prefix});
        CategoryProgramContentEntity.DatasBean datasBean = null;
        while (cursor.moveToNext()) {
            datasBean = new CategoryProgramContentEntity.DatasBean();

            // The row mapping here is the same as in getAllList and getAllWithoutPrefix, so a new
            // column has to be added in all three.
            datasBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            datasBean.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            datasBean.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            datasBean.setDownload_count(cursor.getInt(cursor.getColumnIndex("download_count")));
            datasBean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            datasBean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            datasBean.setIcon_img(cursor.getString(cursor.getColumnIndex("icon_img")));
            datasBean.setBanner_img(cursor.getString(cursor.getColumnIndex("banner_img")));
            datasBean.setRetect_img(cursor.getString(cursor.getColumnIndex("retect_img")));
            datasBean.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
            datasBean.setType(cursor.getInt(cursor.getColumnIndex("type")));
            datasBean.setSuitable(cursor.getString(cursor.getColumnIndex("suitable")));

            String category = cursor.getString(cursor.getColumnIndex("sub_category"));
            ArrayList<String> category_list = new ArrayList<>();
            if (category != null && category.length() > 0) {
                String categoryString[] = category.split(",");
                Collections.addAll(category_list, categoryString);

                datasBean.setCount_category(category_list);
            }
        }

        cursor.close();

        IMaterialDatabaseManager.getInstance().closeDatabase();
        return datasBean;
    }

    @Override
    public List<CategoryProgramContentEntity.DatasBean> getAllWithoutPrefix() {
        List<CategoryProgramContentEntity.DatasBean> list = new ArrayList<>();
        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        // The query has no filter and no bind arguments, so every row in the table is returned.
        Cursor cursor = database.rawQuery("select * from programe_content ", null);

        while (cursor.moveToNext()) {
            CategoryProgramContentEntity.DatasBean datasBean = new CategoryProgramContentEntity.DatasBean();

            datasBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            datasBean.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            datasBean.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            datasBean.setDownload_count(cursor.getInt(cursor.getColumnIndex("download_count")));
            datasBean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            datasBean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            datasBean.setIcon_img(cursor.getString(cursor.getColumnIndex("icon_img")));
            datasBean.setBanner_img(cursor.getString(cursor.getColumnIndex("banner_img")));
            datasBean.setRetect_img(cursor.getString(cursor.getColumnIndex("retect_img")));
            datasBean.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
            datasBean.setSuitable(cursor.getString(cursor.getColumnIndex("suitable")));
            datasBean.setType(cursor.getInt(cursor.getColumnIndex("type")));

            String category = cursor.getString(cursor.getColumnIndex("sub_category"));
            ArrayList<String> category_list = new ArrayList<>();
            if (category != null && category.length() > 0) {
                String categoryString[] = category.split(",");
                Collections.addAll(category_list, categoryString);
                datasBean.setCount_category(category_list);
            }

            list.add(datasBean);
        }

        cursor.close();

        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    /**
     * A null or empty list returns at once without queuing any work; otherwise the list is read
     * later on the executor thread.
     */
    @Override
    public void setList(final List<CategoryProgramContentEntity.DatasBean> list) {

        if (list == null || list.size() == 0) {
            return;
        }

        ThreadPoolUtil.singleThreadExecutor.execute(() -> {
                SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
                for (int i = 0; i < list.size(); i++) {

                    // Joins count_category with commas and then drops the trailing comma, so [a,
                    // b] builds "a,b," and ends as "a,b"; a null or empty list stores the empty
                    // string.
                    String sub_category = "";
                    List<String> sub_category_items = list.get(i).getCount_category();
                    if (sub_category_items != null && sub_category_items.size() > 0) {

                        for (int j = 0; j < sub_category_items.size(); j++) {
                            sub_category = sub_category + sub_category_items.get(j) + ",";
                        }
                        // 转换成字符串
                        sub_category = sub_category.substring(0, sub_category.length() - 1);
                    }

                    CategoryProgramContentEntity.DatasBean entity = list.get(i);
                    int contentType = entity.getType();

                    // 跳过 type 为 -2、-1 的条目以及广告、IPA 条目
                    if (contentType == -2 ||
                            contentType == -1 ||
                            entity.isAd() || entity.isIPA()) {

                        continue;
                    }

                    String prefix = entity.getPrefix();

                    // Entries without a prefix cannot be keyed and are skipped, and the prefix is
                    // trimmed so that it matches what the readers look up.
                    if (TextUtils.isEmpty(prefix)) {
                        continue;
                    }
                    prefix = prefix.trim();
                    Cursor cursor = database.rawQuery("select * from programe_content where prefix = ? ", new String[]{prefix});

                    // An existing row for the prefix is updated in full, its id included, with
                    // prefix kept as the key; otherwise a new row is inserted. Numbers are bound
                    // as decimal strings, and when a prefix appears twice in the list the later
                    // entry's values win.
                    if (cursor.moveToNext()) {
                        // update
                        database.execSQL("update  programe_content set id = ? , type = ?, count = ? , sub_category = ? , download_count = ? , title = ? , description = ? , icon_img = ? , banner_img = ? , retect_img = ? , updateTime = ? , suitable = ? where prefix = ? "
                                , new String[]{entity.getId(), "" + entity.getType(), "" + entity.getCount(), sub_category, "" + entity.getDownload_count(), entity.getTitle(), entity.getDescription(),
                                        entity.getIcon_img(), entity.getBanner_img(), entity.getRetect_img(), "" + entity.getUpdateTime(), entity.getSuitable(), prefix});
                    } else {
                        // insert
                        database.execSQL("insert into programe_content(id,type,prefix,count,sub_category,download_count,title,description,icon_img,banner_img,updateTime,suitable,retect_img) values(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                new String[]{entity.getId(), "" + entity.getType(), prefix, "" + entity.getCount(), sub_category, "" + entity.getDownload_count(), entity.getTitle(), entity.getDescription(), entity.getIcon_img(), entity.getBanner_img(), "" + entity.getUpdateTime(), entity.getSuitable(), entity.getRetect_img()});
                    }

                    // Each entry's cursor is closed inside the loop, and the database stays open
                    // until the completion log line has been written.
                    cursor.close();
                }

                BaseUI.showDefaultTag("update/insert数据库数据end");

                IMaterialDatabaseManager.getInstance().closeDatabase();

        });

    }


    /**
     * Runs synchronously, deleting the rows for each trimmed prefix one statement at a time; the
     * logged text is only a readable copy, since the delete binds the prefix as an argument, and
     * prefix elements must not be null.
     */
    @Override
    public void clearAll(List<String> prefix) {

        BaseUI.showDefaultTag("content del");

        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        // content表数据
        for (int i = 0; i < prefix.size(); i++) {
            BaseUI.showDefaultTag("delete from programe_content where prefix = '" + prefix.get(i).trim() + "'");
            database.execSQL("delete from programe_content where prefix = ?", new Object[]{prefix.get(i).trim()});
        }
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

}

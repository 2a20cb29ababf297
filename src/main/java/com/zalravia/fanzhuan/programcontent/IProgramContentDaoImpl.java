/*
 * Stores program content entries in the programe_content SQLite table, one row per trimmed prefix,
 * and maps each row back to a DatasBean column by column. The sub_category column holds the
 * entry's category list joined with commas, and the readers split it back into a list. Reads and
 * clearAll run on the caller's thread. setList hands its writes to the single-thread executor and
 * returns at once, so a read issued right after setList may not see the new rows. Every method
 * pairs openDatabase with closeDatabase on IMaterialDatabaseManager.
 */
package com.zalravia.fanzhuan.programcontent;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IProgramContentDaoImpl implements IProgramContentDao {

    /**
     * Runs one query per prefix and appends matches in the order of prefixList, so a repeated
     * prefix yields its rows twice. An empty list returns an empty result after only opening and
     * closing the database. Prefixes are trimmed before matching, and neither the list nor its
     * elements may be null.
     */
    @Override
    public List<CategoryProgramContentEntity.DatasBean> getAllList(List<String> prefixList) {
        List<CategoryProgramContentEntity.DatasBean> contentList = new ArrayList<>();
        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        for (int i = 0; i < prefixList.size(); i++) {
            cursor = database.rawQuery("select * from programe_content where prefix = ? ", new String[]{prefixList.get(i).trim()});
            while (cursor.moveToNext()) {
                CategoryProgramContentEntity.DatasBean programeEntity = new CategoryProgramContentEntity.DatasBean();
                programeEntity.setId(cursor.getString(cursor.getColumnIndex("id")));
                programeEntity.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
                programeEntity.setCount(cursor.getInt(cursor.getColumnIndex("count")));
                programeEntity.setDownload_count(cursor.getInt(cursor.getColumnIndex("download_count")));
                programeEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                programeEntity.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                programeEntity.setIcon_img(cursor.getString(cursor.getColumnIndex("icon_img")));
                programeEntity.setBanner_img(cursor.getString(cursor.getColumnIndex("banner_img")));
                programeEntity.setRetect_img(cursor.getString(cursor.getColumnIndex("retect_img")));
                programeEntity.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
                programeEntity.setType(cursor.getInt(cursor.getColumnIndex("type")));
                programeEntity.setSuitable(cursor.getString(cursor.getColumnIndex("suitable")));
                // A null or empty sub_category leaves count_category unset. Otherwise "a,b"
                // becomes [a, b], and since split drops trailing empty strings, "a,b," also gives
                // [a, b].
                String subCategory = cursor.getString(cursor.getColumnIndex("sub_category"));
                ArrayList<String> category_list = new ArrayList<>();
                if (subCategory != null && subCategory.length() > 0) {
                    String[] category_arry = subCategory.split(",");
                    Collections.addAll(category_list, category_arry);
                    programeEntity.setCount_category(category_list);
                }
                contentList.add(programeEntity);
            }
            // Each per-prefix cursor is closed before the next query reuses the variable.
            cursor.close();
        }

        IMaterialDatabaseManager.getInstance().closeDatabase();
        return contentList;
    }

    /**
     * Returns null when no row matches; if several rows share the prefix, each overwrites the
     * entity, so the last row read wins. prefix must not be null, as it is trimmed first.
     */
    @Override
    public CategoryProgramContentEntity.DatasBean getSingleEntity(String prefix) {
        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        CategoryProgramContentEntity.DatasBean programeEntity = null;
        String cleanedPrefix = prefix.trim();
        cursor = database.rawQuery("select * from programe_content where prefix = ? ", new String[]{cleanedPrefix});
        while (cursor.moveToNext()) {
            programeEntity = new CategoryProgramContentEntity.DatasBean();
            programeEntity.setId(cursor.getString(cursor.getColumnIndex("id")));
            programeEntity.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            programeEntity.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            programeEntity.setDownload_count(cursor.getInt(cursor.getColumnIndex("download_count")));
            programeEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            programeEntity.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            programeEntity.setIcon_img(cursor.getString(cursor.getColumnIndex("icon_img")));
            programeEntity.setBanner_img(cursor.getString(cursor.getColumnIndex("banner_img")));
            programeEntity.setRetect_img(cursor.getString(cursor.getColumnIndex("retect_img")));
            programeEntity.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
            programeEntity.setType(cursor.getInt(cursor.getColumnIndex("type")));
            programeEntity.setSuitable(cursor.getString(cursor.getColumnIndex("suitable")));
            String subCategory = cursor.getString(cursor.getColumnIndex("sub_category"));
            ArrayList<String> category_list = new ArrayList<>();
            if (subCategory != null && subCategory.length() > 0) {
                String[] category_arry = subCategory.split(",");
                Collections.addAll(category_list, category_arry);
                programeEntity.setCount_category(category_list);
            }
        }
        cursor.close();

        IMaterialDatabaseManager.getInstance().closeDatabase();
        return programeEntity;
    }

    /**
     * Returns every cached row regardless of prefix, in whatever order SQLite yields, since the
     * query has no ORDER BY.
     */
    @Override
    public List<CategoryProgramContentEntity.DatasBean> getAllWithoutPrefix() {
        List<CategoryProgramContentEntity.DatasBean> contentList = new ArrayList<>();
        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        cursor = database.rawQuery("select * from programe_content ", null);
        while (cursor.moveToNext()) {
            CategoryProgramContentEntity.DatasBean programeEntity = new CategoryProgramContentEntity.DatasBean();
            programeEntity.setId(cursor.getString(cursor.getColumnIndex("id")));
            programeEntity.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            programeEntity.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            programeEntity.setDownload_count(cursor.getInt(cursor.getColumnIndex("download_count")));
            programeEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            programeEntity.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            programeEntity.setIcon_img(cursor.getString(cursor.getColumnIndex("icon_img")));
            programeEntity.setBanner_img(cursor.getString(cursor.getColumnIndex("banner_img")));
            programeEntity.setRetect_img(cursor.getString(cursor.getColumnIndex("retect_img")));
            programeEntity.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
            programeEntity.setSuitable(cursor.getString(cursor.getColumnIndex("suitable")));
            programeEntity.setType(cursor.getInt(cursor.getColumnIndex("type")));
            String subCategory = cursor.getString(cursor.getColumnIndex("sub_category"));
            ArrayList<String> category_list = new ArrayList<>();
            if (subCategory != null && subCategory.length() > 0) {
                String[] category_arry = subCategory.split(",");
                Collections.addAll(category_list, category_arry);
                programeEntity.setCount_category(category_list);
            }
            contentList.add(programeEntity);
        }
        cursor.close();

        IMaterialDatabaseManager.getInstance().closeDatabase();
        return contentList;
    }

    @Override
    public void setList(List<CategoryProgramContentEntity.DatasBean> list) {
        // A null or empty list returns before any database work or task is queued.
        if (list == null || list.size() == 0)
            return;
        // The list is read later on the executor thread, so its contents at that time are what
        // gets stored; the method returns before any row is written.
        ThreadPoolUtil.singleThreadExecutor.execute(() -> {
            SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
            for (int i = 0; i < list.size(); i++) {
                // Joins count_category with commas: [a, b] builds "a,b," and the substring drops
                // the last comma to give "a,b"; a null or empty list stores an empty string.
                String download_category = "";
                List<String> count_category = list.get(i).getCount_category();
                if (count_category != null && count_category.size() > 0) {
                    String category = "";
                    for (int j = 0; j < count_category.size(); j++) {
                        category += count_category.get(j) + ",";
                    }
                    download_category = category.substring(0, category.length() - 1);
                }
                CategoryProgramContentEntity.DatasBean fetalEntity = list.get(i);
                // Entries of type -2 or -1, ads and IPA entries are not stored here, even though
                // their category string was already built above.
                if (fetalEntity.getType() == -2 || fetalEntity.getType() == -1 || fetalEntity.isAd() || fetalEntity.isIPA()) {
                    continue;
                }
                String originalPrefix = fetalEntity.getPrefix();
                // An entry with an empty or null prefix is skipped, since the prefix is the row
                // key.
                if (!TextUtils.isEmpty(originalPrefix)) {
                    String cleanedPrefix = originalPrefix.trim();
                    // Upsert by trimmed prefix: a matching row is updated, otherwise one is
                    // inserted. Two entries with the same prefix in one list therefore end as one
                    // row holding the later values.
                    Cursor cursor = database.rawQuery("select * from programe_content where prefix = ? ", new String[]{cleanedPrefix});
                    if (cursor.moveToNext()) {
                        // Text fields are bound as they are, so a missing one is stored as null.
                        database.execSQL("update  programe_content set id = ? , type = ?, count = ? , sub_category = ? , download_count = ? , title = ? , description = ? , icon_img = ? , banner_img = ? , retect_img = ? , updateTime = ? , suitable = ? where prefix = ? ",
                                new String[]{fetalEntity.getId(), fetalEntity.getType() + "", fetalEntity.getCount() + "", download_category + "", fetalEntity.getDownload_count() + "", fetalEntity.getTitle(), fetalEntity.getDescription(), fetalEntity.getIcon_img(), fetalEntity.getBanner_img(), fetalEntity.getRetect_img(), fetalEntity.getUpdateTime() + "", fetalEntity.getSuitable(), cleanedPrefix});
                    } else {
                        // Numbers are bound as decimal strings through the + "" conversions, and
                        // the trimmed prefix is the value stored.
                        database.execSQL("insert into programe_content(id,type,prefix,count,sub_category,download_count,title,description,icon_img,banner_img,updateTime,suitable,retect_img) values(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                new String[]{fetalEntity.getId(), fetalEntity.getType() + "", cleanedPrefix, fetalEntity.getCount() + "", download_category + "", fetalEntity.getDownload_count() + "", fetalEntity.getTitle(), fetalEntity.getDescription(), fetalEntity.getIcon_img(), fetalEntity.getBanner_img(), fetalEntity.getUpdateTime() + "", fetalEntity.getSuitable(), fetalEntity.getRetect_img()});

                    }
                    cursor.close();
                }
            }
            IMaterialDatabaseManager.getInstance().closeDatabase();
        });
    }

    /**
     * Deletes every row for each trimmed prefix on the caller's thread, independently of any
     * setList writes still queued; the list and its elements must not be null.
     */
    @Override
    public void clearAll(List<String> prefixs) {
        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        for (int i = 0; i < prefixs.size(); i++) {
            database.execSQL("delete from programe_content where prefix = ?", new Object[]{prefixs.get(i).trim()});
        }
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

}

/*
 * Reads and writes program item rows in the programe table of the shared material database,
 * mapping each row to a DatasBean and back. Every method pairs an openDatabase call on
 * IMaterialDatabaseManager with a closeDatabase call once its cursors are closed. Reads run on the
 * caller's thread, trim their keys and return beans whose downloaded flag FileUtil works out per
 * item rather than reading it from the table. setList hands its work to the shared single-thread
 * executor and upserts each item keyed by prefix and filename, so it returns before the rows are
 * written and a read made right after may not see them yet.
 */
package com.zalravia.universal.db.material.program;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @desc 接口的实现类
 */

public class IProgramDaoImpl implements IProgramDao {
    /**
     * Returns the items for the trimmed prefix, sorted ascending by order_no, and narrows them to
     * one subcategory only when a subcategory is given; a null or empty prefix gives an empty list
     * without opening the database.
     */
    @Override
    public ArrayList<CategoryProgramItemEntity.DatasBean> getAllList(String prefix,String subcategory) {
        ArrayList<CategoryProgramItemEntity.DatasBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(prefix)) {
            return list;
        }

        prefix = prefix.trim();
        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        // A subcategory that is only whitespace trims to empty and then takes the prefix-only
        // query below, which matches every subcategory.
        if (!TextUtils.isEmpty(subcategory)) {
            subcategory = subcategory.trim();
        }
        Cursor cursor;
        if (TextUtils.isEmpty(subcategory)) {
            cursor = database.rawQuery("select * from programe where prefix = ?", new String[]{prefix});
        } else {
            cursor = database.rawQuery("select * from programe where prefix = ? and subcategory = ?", new String[]{prefix, subcategory});
        }

        while (cursor.moveToNext()) {
            CategoryProgramItemEntity.DatasBean datasBean = new CategoryProgramItemEntity.DatasBean();
            datasBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            datasBean.setLrc(cursor.getString(cursor.getColumnIndex("lrc")));
            datasBean.setMp3(cursor.getString(cursor.getColumnIndex("mp3")));
            datasBean.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            datasBean.setFilename(cursor.getString(cursor.getColumnIndex("filename")));
            datasBean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            datasBean.setIcon_url(cursor.getString(cursor.getColumnIndex("icon_url")));

            datasBean.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));
            datasBean.setSection_no(cursor.getInt(cursor.getColumnIndex("section_no")));
            datasBean.setOrder_no(cursor.getInt(cursor.getColumnIndex("order_no")));
            datasBean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
            datasBean.setType(cursor.getInt(cursor.getColumnIndex("type")));
            datasBean.setSubcategory(cursor.getString(cursor.getColumnIndex("subcategory")));

            datasBean.setContent_type(cursor.getString(cursor.getColumnIndex("content_type")));

            // The downloaded flag is not a column; it is computed for each row from the bean as
            // filled up to this point.
            boolean isDown = FileUtil.programItemIsDownload(datasBean);
            datasBean.setDownloaded(isDown);

            datasBean.setProgram_title(cursor.getString(cursor.getColumnIndex("version"))); //复用了version字段
            // The jingting_enable column feeds need_pay, and setList writes need_pay back into the
            // same column.
            datasBean.setNeed_pay(cursor.getInt(cursor.getColumnIndex("jingting_enable")));

            datasBean.setLrc_md5(cursor.getString(cursor.getColumnIndex("lrc_md5")));

            datasBean.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));

            list.add(datasBean);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();

        // Sorting happens in memory after the database is closed; Collections.sort is stable, so
        // rows with equal order_no keep the order the query returned them in, and order_no values
        // 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(list, new Comparator<CategoryProgramItemEntity.DatasBean>() {

            @Override
            public int compare(CategoryProgramItemEntity.DatasBean t1, CategoryProgramItemEntity.DatasBean t2) {
                // Comparing instead of subtracting keeps the sign right even for order_no values
                // far apart, such as Integer.MIN_VALUE against 1.
                if (t1.getOrder_no() > t2.getOrder_no()) {
                    return 1;
                } else if (t1.getOrder_no() == t2.getOrder_no()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        return list;
    }

    /**
     * Looks up one item by trimmed prefix and filename, returning null when either argument is
     * null or empty or when no row matches.
     */
    @Override
    public CategoryProgramItemEntity.DatasBean getEntiyByPrefixAndFilename(String prefix, String fileName) {
        CategoryProgramItemEntity.DatasBean datasBean = null;

        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(fileName)) {

            return datasBean;
        }
        prefix = prefix.trim();
        fileName = fileName.trim();

        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();

        Cursor cursor = database.rawQuery("select * from programe where prefix = ? and filename = ?", new String[]{prefix, fileName});

        // If several rows share the prefix and filename, each one overwrites the bean and the last
        // row read is the one returned.
        while (cursor.moveToNext()) {
            datasBean = new CategoryProgramItemEntity.DatasBean();

            // This column-to-field mapping mirrors the one in getAllList, so a column added to the
            // table has to be mapped in both places.
            datasBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            datasBean.setLrc(cursor.getString(cursor.getColumnIndex("lrc")));
            datasBean.setMp3(cursor.getString(cursor.getColumnIndex("mp3")));
            datasBean.setIcon_url(cursor.getString(cursor.getColumnIndex("icon_url")));
            datasBean.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            datasBean.setFilename(cursor.getString(cursor.getColumnIndex("filename")));
            datasBean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            datasBean.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));
            datasBean.setSection_no(cursor.getInt(cursor.getColumnIndex("section_no")));
            datasBean.setSize(cursor.getInt(cursor.getColumnIndex("size")));
            datasBean.setOrder_no(cursor.getInt(cursor.getColumnIndex("order_no")));
            datasBean.setType(cursor.getInt(cursor.getColumnIndex("type")));
            datasBean.setSubcategory(cursor.getString(cursor.getColumnIndex("subcategory")));

            datasBean.setContent_type(cursor.getString(cursor.getColumnIndex("content_type")));

            boolean isDown = FileUtil.programItemIsDownload(datasBean);
            datasBean.setDownloaded(isDown);
            datasBean.setProgram_title(cursor.getString(cursor.getColumnIndex("version"))); //复用了version字段

            datasBean.setNeed_pay(cursor.getInt(cursor.getColumnIndex("jingting_enable")));

            datasBean.setLrc_md5(cursor.getString(cursor.getColumnIndex("lrc_md5")));

            datasBean.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
        }

        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();

        return datasBean;
    }

    /**
     * 先对本地数据库的数据做更新，本地没有的就直接插入数据库里面
     */
    @Override
    public void setList(final List<CategoryProgramItemEntity.DatasBean> list) {

        // The runnable reads the passed list later on the executor thread, so changes the caller
        // makes to the list after this call can show up in what gets written; tasks on the
        // single-thread executor run one at a time in submission order.
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {


                SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
                for (int i = 0; i < list.size(); i++) {
                    CategoryProgramItemEntity.DatasBean datasBean = list.get(i);

                    String prefix = datasBean.getPrefix();
                    String filename = datasBean.getFilename();
                    String subcategory = datasBean.getSubcategory();

                    // Items without a prefix or filename cannot be keyed and are skipped silently.
                    if (TextUtils.isEmpty(prefix)) {
                        continue;
                    }

                    if (TextUtils.isEmpty(filename)) {
                        continue;
                    }

                    // A null subcategory stays null and is bound as such, while a non-empty one is
                    // trimmed before it is stored.
                    if (!TextUtils.isEmpty(subcategory)) {
                        subcategory = subcategory.trim();
                    }
                    prefix = prefix.trim();
                    filename = filename.trim();

                    // The existence check uses the same trimmed prefix and filename as the write,
                    // so a stored item with those keys is updated, and when the list holds the
                    // same keys twice the later item's values win.
                    Cursor cursor = database.rawQuery("select * from programe where prefix = ?  and filename = ?", new String[]{prefix, filename});

                    // The update rewrites every field except id, prefix, filename and section_no,
                    // which keep the values from the first insert; numbers are bound as their
                    // decimal strings.
                    if (cursor.moveToNext()) {
                        // update
                        database.execSQL("update  programe set lrc = ? , mp3 = ? ,title = ? ,update_time = ? ,size = ? ,order_no = ? ,type = ? , subcategory = ? , jingting_enable = ? , version = ? , duration = ?,lrc_md5 = ?, icon_url = ?, content_type = ? where prefix = ?  and filename = ?"
                                , new String[]{datasBean.getLrc(), datasBean.getMp3(), datasBean.getTitle(), "" + datasBean.getUpdate_time(), "" + datasBean.getSize(), "" + datasBean.getOrder_no(), "" + datasBean.getType(), subcategory,"" + datasBean.getNeed_pay(),datasBean.getProgram_title(),"" + datasBean.getDuration(),datasBean.getLrc_md5(),datasBean.getIcon_url(),datasBean.getContent_type(), prefix, filename});
                    } else {
                        // insert
                        database.execSQL("insert into programe(id,lrc,mp3,prefix,filename,title,update_time,jingting_enable,version,section_no,order_no,type,subcategory,size,duration,lrc_md5,icon_url,content_type) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                new String[]{datasBean.getId(), datasBean.getLrc(), datasBean.getMp3(), prefix, filename, datasBean.getTitle(), "" + datasBean.getUpdate_time(), ""+datasBean.getNeed_pay(), datasBean.getProgram_title(), "" + datasBean.getSection_no(), "" + datasBean.getOrder_no(), "" + datasBean.getType(), subcategory, "" + datasBean.getSize(), "" + datasBean.getDuration(), datasBean.getLrc_md5(), datasBean.getIcon_url(),datasBean.getContent_type()});
                    }
                    // Each item's cursor is closed inside the loop, and the database is closed
                    // only after the whole list has been processed.
                    cursor.close();
                }

                IMaterialDatabaseManager.getInstance().closeDatabase();

            }
        });

    }

    /**
     * Deletes the rows for this prefix, and only those in the given subcategory when one is set;
     * this runs synchronously and uses the arguments untrimmed, so they must equal the stored
     * values exactly, and setList stores those values trimmed.
     */
    @Override
    public void clearAll(String prefix, String subcategory) {
        SQLiteDatabase database = IMaterialDatabaseManager.getInstance().openDatabase();
        if (TextUtils.isEmpty(subcategory)) {
            database.execSQL("delete from programe where prefix = ?", new Object[]{prefix});
        } else {
            database.execSQL("delete from programe where prefix = ? and subcategory = ?", new Object[]{prefix, subcategory});
        }
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

}

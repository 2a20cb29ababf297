/*
 * Keeps a history table of filename and create_time in the material database and joins it with the
 * programe table for display. Each database task opens the database through
 * IMaterialDatabaseManager and calls closeDatabase when it is done. compareAndAddUnderUser wraps
 * its loop of addHistory calls in one extra open and close pair. Writes are keyed by filename, so
 * re-adding a file only moves its time, while a fresh insert can remove the oldest row once the
 * table passes 300. clearAll and compareAndAddUnderUser hand their work to
 * ThreadPoolUtil.singleThreadExecutor and return at once; the other methods run on the caller's
 * thread.
 */
package com.zalravia.universal.db.material.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.common.util.LogUtil;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.HistoryEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

public class IHistoryDaoImpl implements IHistoryDao {



    /**
     * Builds the list in two passes. The first reads history rows newest first; the second takes
     * each of those filenames and adds every matching programe row, stamped with that history
     * row's create_time. Output order follows history order. A filename with no programe row adds
     * nothing, and a filename with several rows adds each of them.
     */
    @Override
    public List<CategoryProgramItemEntity.DatasBean> getList() {
        List<CategoryProgramItemEntity.DatasBean> list = new ArrayList<>();
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();

        //先得到所有最新列表
        List<HistoryEntity> list_history = new ArrayList<>();
        Cursor cursor_history = write.rawQuery("select * from history order by create_time desc", null);
        while (cursor_history.moveToNext()) {
            HistoryEntity entity = new HistoryEntity();
            entity.setFilename(cursor_history.getString(cursor_history.getColumnIndex("filename")));
            entity.setTimestamp(cursor_history.getInt(cursor_history.getColumnIndex("create_time")));
            list_history.add(entity);
        }
        cursor_history.close();

        LogUtil.INSTANCE.d("list_history:"+list_history.size());

        //再得到 全库单
        for (HistoryEntity entity : list_history) {
            // Runs one parameterised query per history row, so N history rows mean N extra queries
            // on the same open database.
            Cursor cursor_programe = write.rawQuery("select * from programe where filename = ?",new String[]{entity.getFilename()});
            while (cursor_programe.moveToNext()) {
                CategoryProgramItemEntity.DatasBean bean = new CategoryProgramItemEntity.DatasBean();
                bean.setId(cursor_programe.getString(cursor_programe.getColumnIndex("id")));
                bean.setLrc(cursor_programe.getString(cursor_programe.getColumnIndex("lrc")));
                bean.setMp3(cursor_programe.getString(cursor_programe.getColumnIndex("mp3")));
                bean.setPrefix(cursor_programe.getString(cursor_programe.getColumnIndex("prefix")));
                bean.setFilename(cursor_programe.getString(cursor_programe.getColumnIndex("filename")));
                bean.setTitle(cursor_programe.getString(cursor_programe.getColumnIndex("title")));
                bean.setUpdate_time(cursor_programe.getLong(cursor_programe.getColumnIndex("update_time")));
                // Column names and bean fields differ here: jingting_enable fills need_pay and
                // version fills program_title.
                bean.setNeed_pay(cursor_programe.getInt(cursor_programe.getColumnIndex("jingting_enable")));
                bean.setProgram_title(cursor_programe.getString(cursor_programe.getColumnIndex("version")));
                bean.setSection_no(cursor_programe.getInt(cursor_programe.getColumnIndex("section_no")));
                bean.setSize(cursor_programe.getInt(cursor_programe.getColumnIndex("size")));
                bean.setOrder_no(cursor_programe.getInt(cursor_programe.getColumnIndex("order_no")));
                bean.setType(cursor_programe.getInt(cursor_programe.getColumnIndex("type")));
                bean.setSubcategory(cursor_programe.getString(cursor_programe.getColumnIndex("subcategory")));
                // The time comes from the history row, not from programe, so each bean carries the
                // key the list is ordered by.
                bean.setHistory_create_time(entity.getTimestamp());
                list.add(bean);
            }
            cursor_programe.close();
        }

        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    @Override
    public boolean isHistoryExist(CategoryProgramItemEntity.DatasBean entity) {
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
        boolean exist = false;
        Cursor cursor = write.rawQuery("select *  from history where filename = ? ", new String[]{entity.getFilename()});
        while (cursor.moveToNext()) {
            exist = true;
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return exist;
    }

    @Override
    public void addHistory(HistoryEntity entity) {
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = write.rawQuery("select * from history where  filename = ? ", new String[]{entity.getFilename()});

        if (cursor.moveToNext()) {
            //存在就更新
            write.execSQL("update  history set create_time = ?  where filename = ? ", new String[]{entity.getTimestamp() + "", entity.getFilename()});
        } else {
            //不存在就插入
            write.execSQL("insert into history(filename,create_time) values(?,?)", new String[]{entity.getFilename(), entity.getTimestamp() + ""});

            //只保留最新300条就好
            Cursor cursor_clear = write.rawQuery("select * from history order by create_time ", null);
            if (cursor_clear.getCount() > 300){
                cursor_clear.moveToFirst();
                write.execSQL("delete from history where filename = ? ", new String[]{cursor_clear.getString(cursor_clear.getColumnIndex("filename"))});
            }
            cursor_clear.close();
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }



    /**
     * Deletes every history row on the executor thread, so the table may still hold rows when this
     * returns. No completion callback is offered.
     */
    @Override
    public void clearAll() {
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
                write.execSQL("delete from history");
                IMaterialDatabaseManager.getInstance().closeDatabase();
            }
        });
    }

    /**
     * Upserts every entry through addHistory, by filename with its 300-row trim. The work runs on
     * the single-thread executor.
     */
    @Override
    public void compareAndAddUnderUser(List<HistoryEntity> list, SimpleSuccessCallback onSuccess) {
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {

                // This outer open and close pair surrounds the whole loop; each addHistory call
                // inside still does its own open and close.
                IMaterialDatabaseManager.getInstance().openDatabase();

                for (int i = 0; i < list.size(); i++) {
                    addHistory(list.get(i));
                }

                IMaterialDatabaseManager.getInstance().closeDatabase();

                // The callback fires on the executor thread after every entry has been passed to
                // addHistory. A null callback is allowed and is simply skipped.
                if (onSuccess != null){
                    onSuccess.onSuccess();
                }
            }
        });
    }

    /**
     * Does the same history read as getList's first pass, but oldest first and without the
     * programe join.
     */
    @Override
    public List<HistoryEntity> getTotalFilename() {
        List<HistoryEntity> list  = new ArrayList<>();
        SQLiteDatabase write = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor_history = write.rawQuery("select * from history order by create_time ASC", null);
        while (cursor_history.moveToNext()) {
            HistoryEntity entity = new HistoryEntity();
            entity.setFilename(cursor_history.getString(cursor_history.getColumnIndex("filename")));
            entity.setTimestamp(cursor_history.getInt(cursor_history.getColumnIndex("create_time")));
            list.add(entity);
        }
        cursor_history.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

}

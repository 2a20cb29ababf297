/*
 * Implements note storage over the SQLite helper, keying every note by its english text and
 * storing long update times as text. Every method opens the writable database, does its work and
 * closes it. Each database access holds this object's monitor, so calls never overlap, and the
 * background merge takes the same monitor. Adds are upserts by english text. deleteNote removes
 * rows, while deleteSingleUnderUser only flags is_delete, which findNoteExist and getSingleEntity
 * filter out but getAllList does not.
 */
package com.zalravia.universal.db.note;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.library_model.lanren_entity.NoteUpdataEntity;
import com.zalravia.library_model.lanren_entity.SimpleWordEntity;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IElrivioNoteDaoImpl implements IElrivioNoteDao {

    /**
     * Single helper shared by all methods; each call opens and closes its own database handle from
     * it.
     */
    private ElriVioNoteDBHeapler dbHeapler;

    public IElrivioNoteDaoImpl(Context context) {
        dbHeapler = new ElriVioNoteDBHeapler(context);
    }

    @Override
    public synchronized List<SimpleWordEntity> getAllList() {
        List<SimpleWordEntity> list = new ArrayList<>();
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from note", null);
        while (cursor.moveToNext()) {
            SimpleWordEntity wordEntity = new SimpleWordEntity();
            wordEntity.setEn(cursor.getString(cursor.getColumnIndex("english")));
            wordEntity.setCn(cursor.getString(cursor.getColumnIndex("chinese")));
            // updata_time is stored as text, and getLong relies on SQLite converting it back to a
            // number.
            wordEntity.setUpdata_time(cursor.getLong(cursor.getColumnIndex("updata_time")));
            wordEntity.setIsWord("yes".equals(cursor.getString(cursor.getColumnIndex("is_word"))));
            wordEntity.setPrun(cursor.getString(cursor.getColumnIndex("prun")));
            wordEntity.setDelete("1".equals(cursor.getString(cursor.getColumnIndex("is_delete"))));
            list.add(wordEntity);
        }

        // Sorts newest first, so times 5, 9, 7 come out as 9, 7, 5. Equal times keep their read
        // order because Collections.sort is stable.
        Collections.sort(list, new Comparator<SimpleWordEntity>() {
            @Override
            public int compare(SimpleWordEntity lhs, SimpleWordEntity rhs) {
                if (lhs.getUpdata_time() > rhs.getUpdata_time()) {
//                    大的排序到前面
                    return -1;
                } else if (lhs.getUpdata_time() == rhs.getUpdata_time()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        cursor.close();
        db.close();
        BaseUI.showDefaultTag("笔记数据总条数为：" + list.size());
        return list;
    }

    @Override
    public synchronized SimpleWordEntity getSingleEntity(String content) {
        SQLiteDatabase db = dbHeapler.getWritableDatabase();

        Cursor cursor = db.rawQuery("select * from note where english = ? and is_delete = ?", new String[]{content,"0"});
        SimpleWordEntity wordEntity = null;
        while (cursor.moveToNext()) {
            wordEntity = new SimpleWordEntity();
            wordEntity.setEn(cursor.getString(cursor.getColumnIndex("english")));
            wordEntity.setCn(cursor.getString(cursor.getColumnIndex("chinese")));
            wordEntity.setUpdata_time(cursor.getLong(cursor.getColumnIndex("updata_time")));
            wordEntity.setIsWord("yes".equals(cursor.getString(cursor.getColumnIndex("is_word"))));
            wordEntity.setPrun(cursor.getString(cursor.getColumnIndex("prun")));
            wordEntity.setDelete("1".equals(cursor.getString(cursor.getColumnIndex("is_delete"))));
        }
        cursor.close();
        db.close();
        return wordEntity;
    }

    @Override
    public synchronized void addNote(SimpleWordEntity wordEntity) {
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        // Upsert keyed on english: an existing row, even one flagged deleted, is overwritten with
        // is_delete reset to "0", which brings a soft-deleted note back. Otherwise a new row is
        // inserted.
        Cursor cursor = db.rawQuery("select * from note where english = ? ", new String[]{wordEntity.getEn()});
        if (cursor.moveToNext()) {
            db.execSQL("update note set updata_time = ? , chinese = ? , prun = ?, is_delete = ?, is_word = ? where english = ?",
                    new String[]{wordEntity.getUpdata_time() + "", wordEntity.getCn(), wordEntity.getPrun(), "0", wordEntity.isWord() ? "yes" : "no", wordEntity.getEn()});

        } else {
            db.execSQL("insert into note(english,chinese,updata_time,is_word,prun,is_delete) values(?,?,?,?,?,?)",
                    new String[]{wordEntity.getEn(), wordEntity.getCn(), wordEntity.getUpdata_time() + "", wordEntity.isWord() ? "yes" : "no",wordEntity.getPrun(),"0"});
        }
        cursor.close();
        db.close();
    }

    @Override
    public synchronized void addNoteList(List<SimpleWordEntity> list) {
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        for (int i = 0; i < list.size(); i++) {
            // Each item gets its own lookup and cursor, closed before the next iteration, all on
            // one open database.
            Cursor cursor = db.rawQuery("select * from note where english = ? ", new String[]{list.get(i).getEn()});
            if (cursor.moveToNext()) {
                // Unlike addNote, this update branch keeps the stored is_word and only refreshes
                // time, translation, prun and the delete flag.
                db.execSQL("update note set updata_time = ? , chinese = ? , prun = ?, is_delete = ? where english = ?",
                        new String[]{list.get(i).getUpdata_time() + "", list.get(i).getCn(), list.get(i).getPrun(), "0", list.get(i).getEn()});
            } else {
                db.execSQL("insert into note(english,chinese,updata_time,is_word,prun,is_delete) values(?,?,?,?,?,?)",
                            new String[]{list.get(i).getEn(), list.get(i).getCn(), list.get(i).getUpdata_time() + "",
                                    list.get(i).isWord() ? "yes" : "no",list.get(i).getPrun(),"0"});

            }
            cursor.close();
        }
        db.close();
    }

    @Override
    public synchronized void deleteNoteList(List<SimpleWordEntity> list) {
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        for (int i = 0; i < list.size(); i++) {
            // Hard-deletes every row with this english text, not only the first.
            db.execSQL("delete from note where english = ?", new String[]{list.get(i).getEn()});
        }
        db.close();
    }

    @Override
    public synchronized void deleteNote(SimpleWordEntity wordEntity) {
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        // Removes the rows outright, so no delete flag or timestamp is left for a later merge to
        // compare against.
        db.execSQL("delete from note where english = ?", new String[]{wordEntity.getEn()});
        db.close();
    }

    @Override
    public synchronized boolean findNoteExist(String content) {
        // Null content returns false without opening the database.
        if (content == null) {
            return false;
        }
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        // Only rows with is_delete "0" count, so soft-deleted notes are reported as absent.
        Cursor cursor = db.rawQuery("select * from note where english = ? and is_delete = ?", new String[]{content,"0"});
        if (cursor.moveToNext()) {
            cursor.close();
            db.close();
            return true;
        } else {
            cursor.close();
            db.close();
            return false;
        }
    }

    /**
     * 将用户单词添加到用户数据库
     */
    @Override
    public void compareAndAddUnderUser(final List<NoteUpdataEntity.DatasBean> list_updata, final SimpleSuccessCallback simpleSuccessCallback) {
//        这里根据更新时间来做升序排序
        Collections.sort(list_updata, new Comparator<NoteUpdataEntity.DatasBean>() {
            @Override
            public int compare(NoteUpdataEntity.DatasBean lhs, NoteUpdataEntity.DatasBean rhs) {
                // Ascending by update time, sorting the caller's list in place on the calling
                // thread before the background work starts: times 9, 5, 7 become 5, 7, 9.
                if (lhs.getUpdateTime() > rhs.getUpdateTime()) {
//                    大的排序到后面
                    return 1;
                } else if (lhs.getUpdateTime() == rhs.getUpdateTime()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // The merge runs later on the shared single-thread executor, so this method returns before
        // any row is written.
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Takes the same monitor as the synchronized methods, so the merge cannot
                // interleave with them.
                synchronized (IElrivioNoteDaoImpl.this) {
                SQLiteDatabase db = dbHeapler.getWritableDatabase();
                for (int i = 0; i < list_updata.size(); i++) {
                    NoteUpdataEntity.DatasBean datasBean = list_updata.get(i);
                    Cursor cursor = db.rawQuery("select * from note where english = ?", new String[]{datasBean.getContent()});
                    if (cursor.moveToNext()) {
                        // An existing row is replaced only when the incoming time is strictly
                        // newer: with 7 stored, an incoming 9 updates the row, while 7 or 5 is
                        // ignored. The incoming delete value is written as given, so a remote
                        // delete flags the local row.
                        if (cursor.getLong(cursor.getColumnIndex("updata_time")) < datasBean.getUpdateTime()) {
//                            将最新的数据更新
                            db.execSQL("update note set updata_time = ? , chinese = ? , prun = ? ,is_delete = ? , is_word = ? where english = ?",
                                    new String[]{datasBean.getUpdateTime() + "", datasBean.getTrans(), datasBean.getFayin(), datasBean.getDelete() + "", datasBean.getIsWord() == 0 ? "no" : "yes", datasBean.getContent()});

                        }
                    } else {
                        // Unknown words are inserted with the incoming delete flag, and is_word
                        // becomes "no" for 0 and "yes" for any other value.
                        db.execSQL("insert into note(english,chinese,updata_time,is_word,prun,is_delete) values(?,?,?,?,?,?)",
                                new String[]{datasBean.getContent(), datasBean.getTrans(), datasBean.getUpdateTime() + "",
                                        datasBean.getIsWord() == 0 ? "no" : "yes", datasBean.getFayin(), datasBean.getDelete() + ""});
                    }
                    cursor.close();
                }
                db.close();
                }
                // The callback runs on the executor thread after the lock is released, and it is
                // not reached if the merge throws.
                simpleSuccessCallback.onSuccess();
            }
        });
    }

    /**
     * 将删除单词在用户数据库中也删除掉
     * 这里只是做删除标记
     * @param entity
     */
    @Override
    public synchronized void deleteSingleUnderUser(SimpleWordEntity entity) {
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        // Soft delete: is_delete becomes "1" and updata_time becomes the current time. A later
        // merge therefore revives the note only if the incoming entry is newer than the deletion.
        db.execSQL("update note set is_delete = ? ,updata_time = ? where english = ?", new String[]{"1",System.currentTimeMillis() + "", entity.getEn()});
        db.close();
    }

    @Override
    public synchronized void deleteAllUnderUser() {
        SQLiteDatabase db = dbHeapler.getWritableDatabase();
        // Removes every row, flagged or not, leaving nothing for later merges to compare against.
        db.execSQL("delete from note");
        db.close();
    }
}

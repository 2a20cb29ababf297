/*
 * Reads and writes exercise question rows in the question table of the shared material database,
 * keyed by order_id. Each method opens the database through IMaterialDatabaseManager and closes it
 * when done. addOrUpdataList inserts only questions whose order_id is not stored yet.
 */
package com.zalravia.universal.db.material.question;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.library_model.lanren_entity.NceQuestionEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * nce1 习题
 */

public class IQuestionDaoImpl implements IQuestionDao {

    @Override
    public List<NceQuestionEntity.DatasBean> getAllList(List<Integer> list_id) {
        List<NceQuestionEntity.DatasBean> list = new ArrayList<>();
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // One query runs per id and rows append in the order of list_id; an empty list gives an
        // empty result.
        for (int i = 0;i<list_id.size();i++) {
            // The id is placed into the SQL text as a quoted string rather than bound as an
            // argument.
            Cursor cursor = db.rawQuery("select * from question where order_id = '"+String.valueOf(list_id.get(i))+"'" , null);
            while (cursor.moveToNext()) {
                NceQuestionEntity.DatasBean data = new NceQuestionEntity.DatasBean();
                data.setQuestion(cursor.getString(cursor.getColumnIndex("question")));
                data.setOptions(cursor.getString(cursor.getColumnIndex("options")));
                data.setOrder_id(cursor.getInt(cursor.getColumnIndex("order_id")));
                data.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
                data.setExplan(cursor.getString(cursor.getColumnIndex("explan")));
                data.setMp3(cursor.getString(cursor.getColumnIndex("mp3")));
                data.setLabel(cursor.getString(cursor.getColumnIndex("label")));
                list.add(data);
            }
            cursor.close();// 查询结束后，需要显式的关闭cursor
        }
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    @Override
    public void clearAll(List<String> list) {

    }

    @Override
    public void addOrUpdataList(List<NceQuestionEntity.DatasBean> list) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        for (int i = 0; i < list.size(); i++) {
            NceQuestionEntity.DatasBean data = list.get(i);
            // The lookup happens inside the loop, so a second bean with the same order_id in one
            // batch finds the row just inserted and is skipped.
            Cursor cursor = db.rawQuery("select * from question where order_id = ? ", new String[]{data.getOrder_id() + ""});
            // An existing row is left as it is and never overwritten; only order ids not yet
            // stored get inserted.
            if (cursor.moveToNext()) {
            } else {
                db.execSQL("insert into question(order_id,question,options,answer,explan,mp3,label) values(?,?,?,?,?,?,?)"
                        , new String[]{data.getOrder_id() + "", data.getQuestion(), data.getOptions(), data.getAnswer(), data.getExplan(), data.getMp3(), data.getLabel()});
            }
            // Closed on both branches, whether or not a row was found.
            cursor.close();
        }
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

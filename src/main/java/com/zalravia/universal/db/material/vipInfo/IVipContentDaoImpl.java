/*
 * Caches VIP program descriptions in the tb_vip_new table of the shared material database.
 * getVipEntity reads rows synchronously, either all rows or those matching a type. setList upserts
 * by prefix on a background executor. Categories are stored as the JSON of a DatasBean that
 * carries only its categories, and the read path unwraps them the same way. Each access opens and
 * then closes the database through IMaterialDatabaseManager.
 */
package com.zalravia.universal.db.material.vipInfo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.ProgramVIPEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

public class IVipContentDaoImpl implements IVipContentDao {

    @Override
    public List<ProgramVIPEntity.DatasBean> getVipEntity() {
        // -1 is the sentinel meaning no type filter, so rows whose stored type is -1 cannot be
        // selected on their own.
        return getVipEntity(-1);
    }

    @Override
    public List<ProgramVIPEntity.DatasBean> getVipEntity(int type) {
        List<ProgramVIPEntity.DatasBean> list = new ArrayList<>();
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor;
        if (-1 == type) {
            cursor = db.rawQuery("select * from tb_vip_new", null);
        } else {
            // The int type is bound as text, so a type of 2 is bound as "2".
            cursor = db.rawQuery("select * from tb_vip_new where type = ? ", new String[]{type + ""});
        }

        while (cursor.moveToNext()) {
            ProgramVIPEntity.DatasBean bean = new ProgramVIPEntity.DatasBean();
            bean.setPrefix(cursor.getString(cursor.getColumnIndex("prefix")));
            bean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            bean.setProgram_bg(cursor.getString(cursor.getColumnIndex("program_bg")));
            String categories = cursor.getString(cursor.getColumnIndex("categories"));
            // The column holds the JSON of a whole DatasBean in which only categories was set, so
            // it is parsed as a DatasBean and its categories are taken.
            bean.setCategories(new Gson().fromJson(categories, ProgramVIPEntity.DatasBean.class).getCategories());
            bean.setSub_title(cursor.getString(cursor.getColumnIndex("sub_title")));
            bean.setIcon_img(cursor.getString(cursor.getColumnIndex("icon_img")));
            bean.setBackground_img(cursor.getString(cursor.getColumnIndex("background_img")));
            bean.setPrice(cursor.getString(cursor.getColumnIndex("price")));
            bean.setUpdateTime(cursor.getLong(cursor.getColumnIndex("updateTime")));
            bean.setRules(cursor.getString(cursor.getColumnIndex("rules")));
            bean.setType(cursor.getInt(cursor.getColumnIndex("type")));
            bean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
            bean.setButtonText(cursor.getString(cursor.getColumnIndex("buttonText")));
            list.add(bean);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    @Override
    public void setList(final List<ProgramVIPEntity.DatasBean> list) {
        // Rows are only inserted or updated, never deleted, so programs whose prefix is missing
        // from the list stay in the table. No completion event is posted, and the caller returns
        // before the write happens.
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
                for (int i = 0; i < list.size(); i++) {
                    // A fresh bean carrying only the categories keeps the other fields of the
                    // source bean out of the categories column.
                    ProgramVIPEntity.DatasBean body = new ProgramVIPEntity.DatasBean();
                    body.setCategories(list.get(i).getCategories());
                    String categories = new Gson().toJson(body);

                    ProgramVIPEntity.DatasBean bean = list.get(i);
                    Cursor cursor = db.rawQuery
                            ("select * from tb_vip_new where prefix = ?", new String[]{list.get(i).getPrefix() + ""});
                    if (cursor.moveToNext()) {//表里有记录，则修改数据
                        // A prefix that is already stored gets all of its other columns
                        // overwritten. title, rules, message and buttonText are bound as they are,
                        // while the other fields go through + "", so a null among those becomes
                        // the text "null".
                        db.execSQL("update tb_vip_new set title = ? , description = ?, program_bg = ? , categories = ? , sub_title = ? , icon_img = ? , background_img = ? , price = ? , updateTime = ? , rules = ? , type = ? , message = ? ,buttonText = ? where prefix = ?",
                                new String[]{bean.getTitle(), bean.getDescription() + "", bean.getProgram_bg() + "", categories + "", bean.getSub_title() + "", bean.getIcon_img() + "", bean.getBackground_img() + "", bean.getPrice() + "", bean.getUpdateTime() + "", bean.getRules(), bean.getType() + "", bean.getMessage(), bean.getButtonText(), bean.getPrefix() + ""});
                    } else {
                        db.execSQL("insert into tb_vip_new(title,description,program_bg,categories,sub_title,icon_img,background_img,price,updateTime,prefix,rules,type,message,buttonText) " +
                                        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                new String[]{bean.getTitle(), bean.getDescription() + "", bean.getProgram_bg(), categories, bean.getSub_title() + "", bean.getIcon_img() + "", bean.getBackground_img() + "", bean.getPrice() + "", bean.getUpdateTime() + "", bean.getPrefix() + "", bean.getRules(), bean.getType() + "", bean.getMessage(), bean.getButtonText()});
                    }
                    cursor.close();
                }
                // The close balances the openDatabase call at the start of the task, after every
                // cursor has been closed.
                IMaterialDatabaseManager.getInstance().closeDatabase();
            }
        });
    }
}

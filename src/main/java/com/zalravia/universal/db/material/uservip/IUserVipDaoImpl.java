/*
 * Stores VIP entries in tb_user_vip as a prefix, an end time and a device list serialized to JSON
 * through SimpleStringListEntity. The readers parse that JSON back with Gson. setList rewrites the
 * table on a single-thread executor and then posts UserVipSuccessEvent on RxBus, while clearAll
 * empties the table synchronously. Each method opens the database through IMaterialDatabaseManager
 * and closes it when done.
 */
package com.zalravia.universal.db.material.uservip;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.UserVipSuccessEvent;
import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;
import com.zalravia.library_model.lanren_entity.SimpleStringListEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

public class IUserVipDaoImpl implements IUserVipDao {

    @Override
    public List<ExtendUpdateEntity.DatasBean.VipInfosBean> getVipEntity() {
        List<ExtendUpdateEntity.DatasBean.VipInfosBean> list = new ArrayList<>();
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from tb_user_vip ", null);
        while (cursor.moveToNext()) {
            ExtendUpdateEntity.DatasBean.VipInfosBean vip_prefix = new ExtendUpdateEntity.DatasBean.VipInfosBean();
            vip_prefix.setVip_prefix(cursor.getString(cursor.getColumnIndex("vip_prefix")));
            // time_end is read as a long, matching the numeric string that setList writes.
            vip_prefix.setTime_end(cursor.getLong(cursor.getColumnIndex("time_end")));
            String devices = cursor.getString(cursor.getColumnIndex("devices"));
            Gson gson = new Gson();
            // The devices column holds the JSON of a SimpleStringListEntity; Gson rebuilds that
            // wrapper, and getList yields the device strings.
            vip_prefix.setDevices(gson.fromJson(devices, SimpleStringListEntity.class).getList());
            list.add(vip_prefix);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    @Override
    public ExtendUpdateEntity.DatasBean.VipInfosBean getVipEntity(String vip_prefix) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from tb_user_vip where vip_prefix = ?", new String[]{vip_prefix});
        // Stays null when no row has this prefix; if several rows match, the loop keeps the last
        // one read.
        ExtendUpdateEntity.DatasBean.VipInfosBean v = null;
        while (cursor.moveToNext()) {
            v = new ExtendUpdateEntity.DatasBean.VipInfosBean();
            v.setVip_prefix(cursor.getString(cursor.getColumnIndex("vip_prefix")));
            v.setTime_end(cursor.getLong(cursor.getColumnIndex("time_end")));
            String devices = cursor.getString(cursor.getColumnIndex("devices"));
            Gson gson = new Gson();
            v.setDevices(gson.fromJson(devices, SimpleStringListEntity.class).getList());
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return v;
    }

    @Override
    public void setList(final List<ExtendUpdateEntity.DatasBean.VipInfosBean> list) {
        // The write runs later on the shared single-thread executor, so setList returns before the
        // table changes; the UserVipSuccessEvent posted at the end marks completion.
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
                //先清空数据库
                db.execSQL("delete from tb_user_vip");
                for (int i = 0; i < list.size(); i++) {
                    //先转换成json
                    SimpleStringListEntity simpleStringListEntity = new SimpleStringListEntity();
                    simpleStringListEntity.setList(list.get(i).getDevices());
                    Gson gson = new Gson();
                    String s = gson.toJson(simpleStringListEntity);
                    ExtendUpdateEntity.DatasBean.VipInfosBean vipInfosBean = list.get(i);
                    // Because the table was just emptied, this lookup only finds rows written
                    // earlier in this same loop, so a prefix repeated in the list updates that row
                    // instead of adding another.
                    Cursor cursor = db.rawQuery("select * from tb_user_vip where vip_prefix = ?", new String[]{list.get(i).getVip_prefix().trim()});
                    if (cursor.moveToNext()) {
                        // time_end is bound as text through string concatenation; for example,
                        // 12345 becomes "12345".
                        db.execSQL("update tb_user_vip set time_end = ? , devices = ? where vip_prefix = ?",
                                new String[]{vipInfosBean.getTime_end() + "", s, vipInfosBean.getVip_prefix()});
                    } else {
                        db.execSQL("insert into tb_user_vip(vip_prefix,time_end,devices) values(?,?,?)",
                                new String[]{vipInfosBean.getVip_prefix(), vipInfosBean.getTime_end() + "", s});
                    }
                    cursor.close();
                }
                IMaterialDatabaseManager.getInstance().closeDatabase();
                // Posted after the database is closed, even when the list was empty and the table
                // was only cleared.
                RxBus.getInstance().postEvent(new UserVipSuccessEvent(0));
            }
        });
    }


    @Override
    public void clearAll() {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // Runs on the calling thread, unlike setList.
        db.execSQL("delete from tb_user_vip");
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

/*
 * Persists the user's purchased VIP courses in the tb_user_vip_course table of the shared material
 * database. getVipEntity reads rows synchronously into VipInfosBean objects. setList replaces the
 * table contents on a background executor and then posts a UserVipSuccessEvent. clearAll empties
 * the table on the caller's thread. Each method pairs IMaterialDatabaseManager.openDatabase with
 * closeDatabase, and setList stores the device list as JSON that getVipEntity parses back.
 */
package com.zalravia.universal.db.material.uservipcourse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.UserVipSuccessEvent;
import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;
import com.zalravia.library_model.lanren_entity.SimpleStringListEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;
import com.zalravia.universal.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

public class IUserVipCourseDaoImpl implements IUserVipCourseDao {
    @Override
    public List<ExtendUpdateEntity.DatasBean.VipInfosBean> getVipEntity() {
        // An empty prefix selects the unfiltered query in the overload below, so every stored
        // course is returned.
        return getVipEntity("");
    }

    @Override
    public List<ExtendUpdateEntity.DatasBean.VipInfosBean> getVipEntity(String prefix) {
        List<ExtendUpdateEntity.DatasBean.VipInfosBean> list = new ArrayList<>();
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor;
        // TextUtils.isEmpty is true for both null and "", so either value reads the whole table.
        if (TextUtils.isEmpty(prefix)) {
            cursor = db.rawQuery("select * from tb_user_vip_course ", null);
        } else {
            cursor = db.rawQuery("select * from tb_user_vip_course where vip_prefix = ?", new String[]{prefix});
        }

        // Columns are looked up by name, so column order in the table does not matter; each row
        // yields one new bean.
        while (cursor.moveToNext()) {
            ExtendUpdateEntity.DatasBean.VipInfosBean bean = new ExtendUpdateEntity.DatasBean.VipInfosBean();
            bean.setVip_prefix(cursor.getString(cursor.getColumnIndex("vip_prefix")));
            bean.setTime_end(cursor.getLong(cursor.getColumnIndex("time_end")));
            String devices = cursor.getString(cursor.getColumnIndex("devices"));
            // setList writes devices as a SimpleStringListEntity serialized to JSON, so the text
            // is parsed back into that wrapper and the inner list is taken out.
            SimpleStringListEntity entity = new Gson().fromJson(devices, SimpleStringListEntity.class);
            bean.setDevices(entity.getList());
            bean.setTime_end_label(cursor.getString(cursor.getColumnIndex("time_end_label")));
            bean.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
            bean.setTime_start(cursor.getLong(cursor.getColumnIndex("time_start")));
            bean.setTerm(cursor.getInt(cursor.getColumnIndex("term")));
            bean.setClassNo(cursor.getInt(cursor.getColumnIndex("classNo")));
            list.add(bean);
        }
        // The cursor is closed before closeDatabase, and the close balances the openDatabase call
        // made at the start of this method.
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return list;
    }

    @Override
    public void setList(final List<ExtendUpdateEntity.DatasBean.VipInfosBean> list) {
        // An empty list returns at once, so existing rows are kept and no UserVipSuccessEvent is
        // posted.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        // The write runs later on ThreadPoolUtil.singleThreadExecutor, so the caller returns
        // before the table changes. A getVipEntity call made right after this may still see the
        // old rows, and the event posted at the end marks completion.
        ThreadPoolUtil.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
                // Every old row is removed first, so the table ends up holding exactly the
                // prefixes in this list.
                db.execSQL("delete from tb_user_vip_course");
                for (int i = 0; i < list.size(); i++) {
                    SimpleStringListEntity entity = new SimpleStringListEntity();
                    entity.setList(list.get(i).getDevices());
                    String devices = new Gson().toJson(entity);

                    ExtendUpdateEntity.DatasBean.VipInfosBean bean = list.get(i);
                    // Because the table was just emptied, a match here normally comes from an
                    // earlier entry in this same list with the same prefix, which the later entry
                    // then overwrites.
                    Cursor cursor = db.rawQuery
                            ("select * from tb_user_vip_course where vip_prefix = ?", new String[]{list.get(i).getVip_prefix().trim()});
                    if (cursor.moveToNext()) {//表里有记录，则修改数据
                        // Numeric fields are turned into text with + "" because execSQL binds a
                        // String[]. For example, a duration of 30 is bound as "30".
                        db.execSQL("update tb_user_vip_course set time_end = ? , devices = ? ,time_end_label = ? ,duration = ? ,time_start = ? , term = ? ,classNo = ? where vip_prefix = ?",
                                new String[]{bean.getTime_end() + "", devices, bean.getTime_end_label(), bean.getDuration() + "", bean.getTime_start() + "", bean.getTerm() + "", bean.getClassNo() + "", bean.getVip_prefix()});
                    } else {
                        db.execSQL("insert into tb_user_vip_course(vip_prefix,time_end,devices,time_end_label,duration,time_start,term,classNo) " +
                                        "values(?,?,?,?,?,?,?,?)",
                                new String[]{bean.getVip_prefix(), bean.getTime_end() + "", devices, bean.getTime_end_label(),
                                        bean.getDuration() + "", bean.getTime_start() + "", bean.getTerm() + "", bean.getClassNo() + ""});
                    }
                    cursor.close();
                }
                // The database is closed before the event is posted, which balances the
                // openDatabase call at the start of the task.
                IMaterialDatabaseManager.getInstance().closeDatabase();
                //更新用户信息消息推送
                RxBus.getInstance().postEvent(new UserVipSuccessEvent(1));
            }
        });
    }

    @Override
    public void clearAll() {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // Unlike setList, this delete runs synchronously on the calling thread and posts no event.
        db.execSQL("delete from tb_user_vip_course");
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

/*
 * Keeps the signed-in user's profile in tb_user, mapping its columns to and from
 * UserEntity.DatasBean. getNowUser reads the record, addUser inserts or updates it keyed by
 * user_id, and clearUser deletes every row. Each method opens the database through
 * IMaterialDatabaseManager and closes it before returning.
 */
package com.zalravia.universal.db.material.user;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;

public class IUserDaoImpl implements IUserDao {

    @Override
    public UserEntity.DatasBean getNowUser() {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // Stays null when tb_user has no rows, so callers get null rather than an empty bean.
        UserEntity.DatasBean login = null;
        Cursor cursor = db.rawQuery("select * from tb_user", null);
        // Only the first row is read; any further rows in tb_user are ignored.
        if (cursor.moveToFirst()) {
            login = new UserEntity.DatasBean();
            String user_id = cursor.getString(cursor.getColumnIndex("user_id"));
            String gender = cursor.getString(cursor.getColumnIndex("gender"));
            String username = cursor.getString(cursor.getColumnIndex("username"));
            String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
            String phone = cursor.getString(cursor.getColumnIndex("phone"));
            String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
            String type = cursor.getString(cursor.getColumnIndex("type"));
            String mail = cursor.getString(cursor.getColumnIndex("mail"));
            String weixin_unionid = cursor.getString(cursor.getColumnIndex("weixin_unionid"));
            String weixin_name = cursor.getString(cursor.getColumnIndex("weixin_name"));
            // Column and field names differ: user_id becomes the id, nickname the name, phone the
            // mobile number and avatar the head portrait.
            login.setId(user_id);
            login.setGender(gender);
            login.setUsername(username);
            login.setName(nickname);
            login.setMobile(phone);
            login.setHeadPortrait(avatar);
            login.setType(type);
            login.setMail(mail);
            login.setWeixin_unionid(weixin_unionid);
            login.setWeixin_name(weixin_name);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        return login;
    }


    @Override
    public void clearUser() {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        // Removes every row, after which getNowUser returns null.
        db.execSQL("delete from tb_user");
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void addUser(UserEntity.DatasBean login) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from tb_user where user_id = ? ", new String[]{login.getId()});
        // If a row with the same user_id exists, it is updated in place, so saving the same user
        // twice keeps one row; otherwise a new row is inserted.
        if (cursor.moveToNext()) {
            // Every column except user_id is overwritten from the bean, and user_id serves as the
            // WHERE key.
            db.execSQL("update tb_user set username = ? , nickname = ? ,avatar = ? ,phone = ? ,gender = ? , type = ? ,mail = ? ,weixin_unionid = ? ,weixin_name = ? where user_id = ? ", new String[]{login.getUsername(), login.getName(), login.getHeadPortrait(), login.getMobile(), login.getGender(), login.getType(), login.getMail(), login.getWeixin_unionid(), login.getWeixin_name(), login.getId()});
        } else {
            // The insert binds the same ten fields in column order, with getId first as user_id.
            db.execSQL("insert into tb_user(user_id,username,nickname,avatar,phone,gender,type,mail,weixin_unionid,weixin_name) values(?,?,?,?,?,?,?,?,?,?)",
                    new String[]{login.getId(), login.getUsername(), login.getName(), login.getHeadPortrait(), login.getMobile(), login.getGender(), login.getType(), login.getMail(), login.getWeixin_unionid(), login.getWeixin_name()});
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

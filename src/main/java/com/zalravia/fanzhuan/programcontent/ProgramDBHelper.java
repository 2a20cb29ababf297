/*
 * Defines the SQLite database "english" at schema version 12, with the steps that create and
 * migrate its tables. SQLiteOpenHelper calls onCreate for a new database. That creates the five
 * program tables directly and the rest through the addTable helpers. It calls onUpgrade when the
 * stored version is lower, which falls through from the old version's case so each later step also
 * runs. Every CREATE uses "if not exists", so onCreate can be rerun on a populated database.
 * upgradeTables relies on this: it renames the user table aside, reruns onCreate to recreate only
 * that table, copies the old rows back and drops the copy.
 */
package com.zalravia.fanzhuan.programcontent;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class ProgramDBHelper extends SQLiteOpenHelper {

    /**
     * Table names are concatenated straight into the SQL below, so changing one changes which
     * table is created, dropped or migrated.
     */
    private final static String Table_Program_Item = "programe";
    private final static String Table_program_Content = "programe_content";
    private final static String Table_Program_Title = "programe_title";
    private final static String Table_Collection = "collection";
    private final static String Table_Program_Order = "programe_order";
    private final static String Table_Question = "question";
    private final static String Table_History = "history";

    private final static String Table_User = "tb_user";
    private final static String Table_Vip = "tb_vip_new";
    private final static String Table_User_Vip = "tb_user_vip";
    private final static String Table_Search_History = "tb_search";
    private final static String Table_Search_Translate_History = "tb_search_translate";
    private final static String Table_Search_Word_History = "tb_search_word";
    private final static String Table_User_Vip_Course = "tb_user_vip_course";

    private final static String DB_Name = "english";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, passing the
     * stored version as oldVersion; a new step needs its own case there.
     */
    private final static int DB_Version = 12;

    public ProgramDBHelper(Context context) {
        super(context,DB_Name, null,DB_Version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // filename is the primary key, so two items with the same filename cannot both be stored,
        // while id may repeat.
        db.execSQL("CREATE  TABLE if not exists "+Table_Program_Item+"(id TEXT , lrc TEXT,"
                + "content_type TEXT, lrc_md5 TEXT, mp3 TEXT, title TEXT, icon_url TEXT, prefix TEXT,"
                + " version TEXT, update_time TEXT, order_no TEXT, size TEXT, duration TEXT, jingting_enable TEXT, section_no TEXT, type TEXT, filename TEXT PRIMARY KEY," +
                " subcategory TEXT)");

        db.execSQL("CREATE  TABLE if not exists "+Table_program_Content+"(id TEXT ,prefix TEXT PRIMARY KEY , count TEXT, sub_category "+
                "TEXT,sub_prefixs TEXT, download_count TEXT, title TEXT, description TEXT, icon_img TEXT, banner_img TEXT, retect_img "+
                "TEXT, updateTime TEXT, suitable TEXT ,type TEXT)");

        db.execSQL("CREATE  TABLE if not exists "+Table_Program_Title+"(id TEXT  ,prefix TEXT PRIMARY KEY,title TEXT, "+
                "description TEXT, icon_url TEXT, order_no TEXT, sub_categories TEXT, sub_prefixs TEXT,level TEXT)");

        // No primary key, so the same filename and prefix pair can be inserted more than once.
        db.execSQL("CREATE  TABLE if not exists "+Table_Collection+"(filename TEXT ,prefix TEXT, time_create TEXT)");

        db.execSQL("CREATE  TABLE if not exists "+Table_Program_Order+"(prefix TEXT PRIMARY KEY, time_create TEXT)");

        addTableQuestion(db);

        addTableHistory(db);

        addTableUser(db);

        addTableVip(db);

        addTableUserVip(db);

        addTableSearchHistory(db);

        addTableSearchTranslateHistory(db);

        addTableSearchTranslateWord(db);

        addTableUserVipCourse(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases have no break until 7, so an old version runs its own step and every later one.
        // For example, from 3 it adds the vip tables, the three search tables and the vip course
        // table, calls addTableVip again (a no-op once the table exists) and rebuilds the user
        // table. Any oldVersion from 8 to 11 falls to default, which drops and recreates every
        // table and discards stored rows.
        switch (oldVersion) {
            case 1:
                addTableQuestion(db);
                addTableHistory(db);
            case 2:
                addTableUser(db);
            case 3:
                addTableVip(db);
                addTableUserVip(db);
            // Version 4 has no step of its own and shares the version 5 step.
            case 4:
            case 5:
                addTableSearchHistory(db);
                addTableSearchTranslateHistory(db);
                addTableSearchTranslateWord(db);
            case 6:
                addTableUserVipCourse(db);
                addTableVip(db);
            case 7:
                // Rebuilds tb_user to the schema in addTableUser from its current columns, keeping
                // its rows.
                upgradeUser(db);
                break;
            default:
                dropTable(db);
                onCreate(db);
                break;
        }
    }

    /**
     * Drops all fourteen tables named above; onCreate must follow, as in the default upgrade path,
     * or the tables will be missing.
     */
    private void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS "+Table_Program_Item);
        db.execSQL("DROP TABLE IF EXISTS "+Table_program_Content);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Program_Title);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Collection);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Program_Order);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Question);
        db.execSQL("DROP TABLE IF EXISTS "+Table_History);

        db.execSQL("DROP TABLE IF EXISTS "+Table_User);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Vip);
        db.execSQL("DROP TABLE IF EXISTS "+Table_User_Vip);

        db.execSQL("DROP TABLE IF EXISTS "+Table_Search_History);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Search_Translate_History);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Search_Word_History);

        db.execSQL("DROP TABLE IF EXISTS "+Table_User_Vip_Course);
    }

    /**
     * 在线考试试题表
     */
    private void addTableQuestion(SQLiteDatabase db) {
        db.execSQL("CREATE  TABLE if not exists "+Table_Question+" (order_id TEXT PRIMARY KEY, question TEXT, options TEXT, "+
                "answer TEXT, explan TEXT, mp3 TEXT, label TEXT)");
    }

    /**
     * 播放历史记录表
     */
    private void addTableHistory(SQLiteDatabase db) {
        db.execSQL("CREATE  TABLE if not exists "+Table_History+" (prefix TEXT , filename TEXT, create_time TEXT)");
    }

    private void addTableUser(SQLiteDatabase db) {
        db.execSQL("create table if not exists "+Table_User+" (user_id text PRIMARY KEY, username text, "+
                "nickname text, avatar text,phone text, gender text, type text, mail text , weixin_unionid text, weixin_name text)");
    }

    private void upgradeUser(SQLiteDatabase db) {
        upgradeTables(db, Table_User, getColumnNames(db, Table_User));
    }

    private void addTableVip(SQLiteDatabase db) {
        db.execSQL("create table if not exists "+Table_Vip+" (prefix text PRIMARY KEY, title text, "+
                "description text, program_bg text,categories text, sub_title text, icon_img text, background_img text, "+
                "price text, updateTime text ,rules text , type text , message text , buttonText text)");
    }

    private void addTableUserVip(SQLiteDatabase db) {
        db.execSQL("create table if not exists "+Table_User_Vip+" (vip_prefix text PRIMARY KEY, time_end text, " +
                "devices text" +
                ")");
    }

    private void addTableUserVipCourse(SQLiteDatabase db) {
        db.execSQL("create table if not exists "+Table_User_Vip_Course+" (vip_prefix text PRIMARY KEY, time_end text, " +
                "devices text,time_end_label text,term text,classNo text,time_start text,duration text" +
                ")");
    }

    private void addTableSearchHistory(SQLiteDatabase db) {
        db.execSQL("create table if not exists "+Table_Search_History+" (search_text text PRIMARY KEY)");
    }

    private void addTableSearchTranslateHistory(SQLiteDatabase db) {
        db.execSQL("create table if not exists "+Table_Search_Translate_History+" (english text PRIMARY KEY,chinese text)");
    }

    private void addTableSearchTranslateWord(SQLiteDatabase db) {
        db.execSQL("create table if not exists "+Table_Search_Word_History+" (english text PRIMARY KEY,translate text,prun_uk text,prun_us text)");
    }

    /**
     * Every passed column must exist in both the old table and the schema onCreate creates, since
     * the INSERT lists the same names on both sides. Any exception is printed. Without
     * setTransactionSuccessful, endTransaction rolls back the rename and copy, leaving the table
     * as it was.
     */
    private void upgradeTables(SQLiteDatabase db, String table, String[] columns) {
        String selectColumns = "";
        // Joins names with commas and no leading comma; for example, user_id, username and phone
        // give user_id,username,phone.
        for (String column : columns) {
            selectColumns = selectColumns + (TextUtils.isEmpty(selectColumns) ? "" : ",") + column;
        }
        try {
            db.beginTransaction();
            db.execSQL("ALTER TABLE " + table + " RENAME TO " + (table + "_temp"));
            // Recreates the renamed table from its current definition; the other tables already
            // exist and are untouched because of "if not exists".
            onCreate(db);
            db.execSQL("INSERT INTO " + table + " (" + selectColumns + ")  SELECT " + selectColumns + " FROM " + (table + "_temp"));
            db.execSQL("DROP TABLE IF EXISTS " + (table + "_temp"));
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    private String[] getColumnNames(SQLiteDatabase db, String table) {
        Cursor cursor = null;
        String[] names = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            if (null == cursor) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex("name");
            if (-1 == columnIndex) {
                return null;
            }
            int columnCount = cursor.getCount();
            names = new String[columnCount];

            int index = 0;
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                names[index++] = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return names;
    }

}

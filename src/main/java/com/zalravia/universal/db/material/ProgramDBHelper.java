/*
 * Creates and migrates the local SQLite schema that holds program content, collections, history,
 * questions, users, VIP data and search records. onCreate builds all fourteen tables. The
 * per-table creators use "if not exists", so calling one again for a table that already exists has
 * no effect. onUpgrade adds the tables that are missing for the stored version and then rebuilds
 * tb_user through upgradeUser. That rebuild renames the old table, recreates it from the current
 * statement, copies the shared columns and drops the copy.
 */
package com.zalravia.universal.db.material;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class ProgramDBHelper extends SQLiteOpenHelper{

    /**
     * Raising DB_Version makes SQLiteOpenHelper call onUpgrade, passing the version stored in the
     * file as oldVersion.
     */
    static final private String DB_Name = "english";
    static final private int DB_Version = 12;
    static final private String Table_Program_Item = "programe";
    static final private String Table_program_Content = "programe_content";
    static final private String Table_Program_Title = "programe_title";
    /**
     * ICollectionDaoImpl writes the literal name collection in its SQL, so this value must stay
     * equal to it.
     */
    static final private String Table_Collection = "collection";
    static final private String Table_Program_Order = "programe_order";
    static final private String Table_User = "tb_user";
    static final private String Table_Vip = "tb_vip_new";
    static final private String Table_User_Vip = "tb_user_vip";
    static final private String Table_User_Vip_Course = "tb_user_vip_course";
    static final private String Table_Search_History = "tb_search";
    static final private String Table_Search_Translate_History = "tb_search_translate";
    static final private String Table_Search_Word_History = "tb_search_word";


    static final private String Table_Question = "question";
    static final private String Table_History = "history";

    public ProgramDBHelper(Context context) {
        super(context, DB_Name, null, DB_Version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // filename, not id, is this table's primary key, so two items with the same filename
        // cannot both be stored.
        db.execSQL("CREATE  TABLE if not exists " + Table_Program_Item
                + "(id TEXT , lrc TEXT,content_type TEXT, lrc_md5 TEXT, mp3 TEXT, title TEXT, icon_url TEXT, prefix TEXT, version TEXT, update_time TEXT, order_no TEXT, size TEXT, duration TEXT, jingting_enable TEXT, section_no TEXT, type TEXT, filename TEXT PRIMARY KEY, subcategory TEXT)");
        db.execSQL("CREATE  TABLE if not exists " + Table_program_Content
                + "(id TEXT ,prefix TEXT PRIMARY KEY , count TEXT, sub_category TEXT,sub_prefixs TEXT, download_count TEXT, title TEXT, description TEXT, icon_img TEXT, banner_img TEXT, retect_img TEXT, updateTime TEXT, suitable TEXT ,type TEXT)");
        db.execSQL("CREATE  TABLE if not exists " + Table_Program_Title
                + "(id TEXT  ,prefix TEXT PRIMARY KEY,title TEXT, description TEXT, icon_url TEXT, order_no TEXT, sub_categories TEXT, sub_prefixs TEXT,level TEXT)");
        // The collection table has no key, so any prefix and filename pair stays unique only if
        // callers look it up before inserting.
        db.execSQL("CREATE  TABLE if not exists " + Table_Collection
                + "(filename TEXT ,prefix TEXT, time_create TEXT)");
        db.execSQL("CREATE  TABLE if not exists " + Table_Program_Order
                + "(prefix TEXT PRIMARY KEY, time_create TEXT)");
        // The remaining tables use the same creators as onUpgrade, so fresh and upgraded databases
        // share one definition of each table.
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
        // No case breaks before case 7, so an old version runs its own step and every later one.
        // For example, oldVersion 3 adds the VIP, user VIP, three search and VIP course tables,
        // then reaches upgradeUser. Versions 4 and 5 share one step.
        switch (oldVersion){
            case 1:
                addTableQuestion(db);
                addTableHistory(db);
            case 2:
                addTableUser(db);
            case 3:
                addTableVip(db);
                addTableUserVip(db);
            case 4:
            case 5:
                addTableSearchHistory(db);
                addTableSearchTranslateHistory(db);
                addTableSearchTranslateWord(db);
            case 6:
                addTableUserVipCourse(db);
                // This repeats case 3's call. Because the statement uses if not exists, it changes
                // nothing when the table is already present.
                addTableVip(db);
            case 7:
                break;
            // Any other oldVersion, including 8 through 11 with DB_Version 12, drops all tables
            // and recreates them, losing stored rows. The return skips upgradeUser because the new
            // user table already has the current columns.
            default:
                // unknown versions: rebuild everything from scratch
                dropTable(db);
                onCreate(db);
                return;
        }
        // Runs for oldVersion 1 to 7 once the added tables exist. Columns in addTableUser's
        // statement that the old table lacks are added, and the old columns keep their values.
        upgradeUser(db);
    }

    /**
     * Drops every table that onCreate creates; if exists skips any table that was never made.
     */
    private void dropTable(SQLiteDatabase db){
        db.execSQL("DROP TABLE IF EXISTS " +Table_Program_Item);
        db.execSQL("DROP TABLE IF EXISTS " + Table_program_Content);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Program_Title);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Collection);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Program_Order);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Question);
        db.execSQL("DROP TABLE IF EXISTS " + Table_History);
        db.execSQL("DROP TABLE IF EXISTS " + Table_User);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Vip);
        db.execSQL("DROP TABLE IF EXISTS " + Table_User_Vip);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Search_History);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Search_Translate_History);
        db.execSQL("DROP TABLE IF EXISTS "+Table_Search_Word_History);
        db.execSQL("DROP TABLE IF EXISTS "+Table_User_Vip_Course);

    }

    private void addTableQuestion(SQLiteDatabase db){
        db.execSQL("CREATE  TABLE if not exists " + Table_Question
                + " (order_id TEXT PRIMARY KEY, question TEXT, options TEXT, answer TEXT, explan TEXT, mp3 TEXT, label TEXT)");
    }

    private void addTableHistory(SQLiteDatabase db){
        db.execSQL("CREATE  TABLE if not exists " + Table_History
                + " (prefix TEXT , filename TEXT, create_time TEXT)");
    }

    /**
     * upgradeUser rebuilds toward this column list, so a column added here shows up as null in old
     * rows after an upgrade.
     */
    private void addTableUser(SQLiteDatabase db){
        db.execSQL("create table if not exists " +Table_User+ " (user_id text PRIMARY KEY, username text, nickname text, avatar text," +
                "phone text, gender text, type text, mail text , weixin_unionid text, weixin_name text)");
    }

    private void upgradeUser(SQLiteDatabase db){
        // The columns are read before the rename, so only columns the old table really has are
        // copied.
        String[] userColumnNames = getColumnNames(db,Table_User);
        upgradeTables(db, Table_User, userColumnNames);
    }

    private void addTableVip(SQLiteDatabase db){
        db.execSQL("create table if not exists " +Table_Vip+ " (prefix text PRIMARY KEY, title text, description text, program_bg text," +
                "categories text, sub_title text, icon_img text, background_img text, price text, updateTime text ,rules text , type text , message text , buttonText text)");
    }

    private void addTableUserVip(SQLiteDatabase db){
        db.execSQL("create table if not exists " +Table_User_Vip+ " (vip_prefix text PRIMARY KEY, time_end text, devices text)");
    }

    private void addTableSearchHistory(SQLiteDatabase db){
        db.execSQL("create table if not exists " +Table_Search_History+ " (search_text text PRIMARY KEY)");
    }

    private void addTableSearchTranslateHistory(SQLiteDatabase db){
        db.execSQL("create table if not exists "+Table_Search_Translate_History+" (english text PRIMARY KEY,chinese text)");
    }

    private void addTableSearchTranslateWord(SQLiteDatabase db){
        db.execSQL("create table if not exists "+Table_Search_Word_History+" (english text PRIMARY KEY,translate text,prun_uk text,prun_us text)");
    }

    private void addTableUserVipCourse(SQLiteDatabase db){
        db.execSQL("create table if not exists " +Table_User_Vip_Course+ " (vip_prefix text PRIMARY KEY, time_end text, devices text,time_end_label text," +
                "term text,classNo text,time_start text,duration text)");
    }

    // Recreates the table with the current schema and copies the given columns over
    private void upgradeTables(SQLiteDatabase db, String table, String[] columnNames) {
        String bakColumns = "";

        // Joins the names with commas. For example, {user_id, username} gives user_id,username;
        // the isEmpty check keeps a comma off the front.
        for (String c : columnNames) {
            bakColumns += (TextUtils.isEmpty(bakColumns) ? "" : ",") + c;
        }

        try {
            // Rename, create, copy and drop run in one transaction. If any step throws,
            // setTransactionSuccessful is never reached, endTransaction rolls everything back, and
            // the old table stays in place.
            db.beginTransaction();
            String bakTable = table + "_temp";
            String sql = "ALTER TABLE " + table
                    + " RENAME TO " + bakTable;
            // Renaming frees the name, so onCreate's if not exists statement builds this table
            // from the current schema. The other tables already exist and are left untouched.
            db.execSQL(sql);

            onCreate(db);

            // add columns back
            String copySql = "INSERT INTO " + table + " (" + bakColumns
                    + ")  SELECT " + bakColumns + " FROM " + bakTable;
            // Every copied column must also exist in the new schema; otherwise this insert fails
            // and the whole rebuild rolls back.
            db.execSQL(copySql);

            sql = "DROP TABLE IF EXISTS " + bakTable;
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    private String[] getColumnNames(SQLiteDatabase db, String table) {
        String[] columnNames = null;
        Cursor cursor = null;

        try {
            cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            if (null != cursor) {
                int nameIndex = cursor.getColumnIndex("name");
                if (-1 == nameIndex) {
                    return null;
                }

                // The array has one slot per column and is filled in row order.
                columnNames = new String[cursor.getCount()];
                int i = 0;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    columnNames[i] = cursor.getString(nameIndex);
                    i += 1;
                    cursor.moveToNext();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (null != cursor)
                cursor.close();
        }
        return columnNames;
    }

}

/*
 * Creates and migrates the local SQLite database holding one table, note, whose six columns are
 * all TEXT, including the update time and the word and delete flags. New installs get the full
 * schema from onCreate. Older databases are brought forward by onUpgrade, which chains one rebuild
 * step per missing column.
 */
package com.zalravia.universal.db.note;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalravia.universal.base.BaseUI;

public class ElriVioNoteDBHeapler extends SQLiteOpenHelper {

    private static final String DB_NOTE_NAME = "elrivio_note";

    private static final int DB_NOTE_VERSION = 3;

    public ElriVioNoteDBHeapler(Context context){
        super(context,DB_NOTE_NAME,null,DB_NOTE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE  TABLE note(english TEXT , chinese TEXT, updata_time TEXT, is_word TEXT, prun TEXT,is_delete TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        BaseUI.showDefaultTag("database upgrade " + oldVersion + " " + newVersion);
        // Starting from version 1 falls through both steps, adding prun and then is_delete, while
        // starting from 2 only adds is_delete. Any other old version drops the table and recreates
        // it empty, so its rows are lost.
        switch (oldVersion) {
//            低版本依次执行后续版本的升级
            case 1:
                addColumePrun(db);
            case 2:
                addColumeDelete(db);
            case 3:
                break;
            default:
                dropTable(db);
                onCreate(db);
                break;
        }
    }

    private void addColumePrun(SQLiteDatabase db) {
        // Each step rebuilds the table by renaming it, recreating it with the wider column list,
        // copying the rows and dropping the copy. Here old rows get an empty string for prun.
        db.execSQL("ALTER TABLE note RENAME TO note_temp");
        db.execSQL("CREATE TABLE note(english TEXT , chinese TEXT, updata_time TEXT, is_word TEXT, prun TEXT)");
        db.execSQL("insert into note(english, chinese, updata_time, is_word , prun) select english, chinese, updata_time, is_word , \"\" from note_temp");
        db.execSQL("DROP TABLE note_temp");
    }

    private void addColumeDelete(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE note RENAME TO note_temp");
        db.execSQL("CREATE TABLE note(english TEXT , chinese TEXT, updata_time TEXT, is_word TEXT, prun TEXT ,is_delete TEXT)");
        // Migrated rows get is_delete "0", the value the DAO queries treat as not deleted.
        db.execSQL("insert into note(english, chinese, updata_time, is_word , prun,is_delete) select english, chinese, updata_time, is_word , prun , \"0\"  from note_temp");
        db.execSQL("DROP TABLE note_temp");
    }

    private void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS note");
    }

}

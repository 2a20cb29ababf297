/*
 * Keeps word search history in tb_search_word, storing each word with its translation and two
 * pronunciation columns. Every method opens the database through IMaterialDatabaseManager and
 * closes it again before returning. Adding a word replaces any earlier row for that word and then
 * trims the table to six rows; clearAll empties the table.
 */
package com.zalravia.universal.db.material.searchword;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.library_model.lanren_entity.NoteEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ISearchWordImpl implements ISearchWordDao {


    @Override
    public List<NoteEntity> getSearchHistory() {
        List<NoteEntity> list = new ArrayList<>();
        Cursor cursor = IMaterialDatabaseManager.getInstance().openDatabase().rawQuery("select * from tb_search_word", null);
        while (cursor.moveToNext()) {
            NoteEntity noteEntity = new NoteEntity();
            String english = cursor.getString(cursor.getColumnIndex("english"));
            // The translate column feeds setTrans, while prun_uk and prun_us go to the matching
            // pronunciation setters below.
            String chinese = cursor.getString(cursor.getColumnIndex("translate"));
            String uk = cursor.getString(cursor.getColumnIndex("prun_uk"));
            String us = cursor.getString(cursor.getColumnIndex("prun_us"));
            noteEntity.setWord(english);
            noteEntity.setTrans(chinese);
            noteEntity.setPrun_uk(uk);
            noteEntity.setPrun_us(us);
            list.add(noteEntity);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        // Flips the query's row order so that, when rows come back in insertion order, the latest
        // search is listed first.
        Collections.reverse(list);
        return list;
    }

    @Override
    public void addSearchHistory(NoteEntity noteEntity) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from tb_search_word where english = ?", new String[]{noteEntity.getWord()});
        // Deleting the old row for the word before inserting turns a repeat search into a single
        // newest entry rather than a second copy.
        if (cursor.moveToNext()) {
            db.execSQL("delete from tb_search_word where english = ?", new String[]{noteEntity.getWord()});
        }
        db.execSQL("insert into tb_search_word(english,translate,prun_uk,prun_us) values(?,?,?,?)", new String[]{noteEntity.getWord(), noteEntity.getTrans(), noteEntity.getPrun_uk(), noteEntity.getPrun_us()});
        cursor.close();
        Cursor cursor1 = db.rawQuery("select * from tb_search_word", null);
        // The count is taken after the insert. With six rows already stored, a new word makes 7,
        // which is above 6, so the cursor's first row is deleted to bring the table back to six.
        if (cursor1.getCount() > 6) {
            cursor1.moveToFirst();
            db.execSQL("delete from tb_search_word where english = ?", new String[]{cursor1.getString(cursor1.getColumnIndex("english"))});
        }
        cursor1.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void removeSearchHistory(String english) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        db.execSQL("delete from tb_search_word where english = ?", new String[]{english});
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void clearAll() {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        db.execSQL("delete from tb_search_word");
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

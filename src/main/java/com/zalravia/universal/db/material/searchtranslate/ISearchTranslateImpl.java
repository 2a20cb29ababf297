/*
 * Stores translate search history in the tb_search_translate table as pairs of English and Chinese
 * text. Each method opens the database through IMaterialDatabaseManager, works through a cursor or
 * SQL statements, and closes the database again before returning. Adding an entry keeps each word
 * only once and caps the table at six rows.
 */
package com.zalravia.universal.db.material.searchtranslate;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravia.library_model.lanren_entity.NoteEntity;
import com.zalravia.universal.db.material.IMaterialDatabaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ISearchTranslateImpl implements ISearchTranslateDao {


    @Override
    public List<NoteEntity> getSearchHistory() {
        List<NoteEntity> list = new ArrayList<>();
        Cursor cursor = IMaterialDatabaseManager.getInstance().openDatabase().rawQuery("select * from tb_search_translate", null);
        while (cursor.moveToNext()) {
            NoteEntity noteEntity = new NoteEntity();
            String english = cursor.getString(cursor.getColumnIndex("english"));
            String chinese = cursor.getString(cursor.getColumnIndex("chinese"));
            noteEntity.setWord(english);
            noteEntity.setTrans(chinese);
            list.add(noteEntity);
        }
        cursor.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
        // Reverses the order in which the query produced the rows, so when that order follows
        // insertion, the newest search comes first.
        Collections.reverse(list);
        return list;
    }

    @Override
    public void addSearchHistory(NoteEntity noteEntity) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        Cursor cursor = db.rawQuery("select * from tb_search_translate where english = ?", new String[]{noteEntity.getWord()});
        // An existing row for the same word is deleted before the insert, so searching a word
        // again moves it to the newest position instead of adding a duplicate.
        if (cursor.moveToNext()) {
            db.execSQL("delete from tb_search_translate where english = ?", new String[]{noteEntity.getWord()});
        }
        db.execSQL("insert into tb_search_translate(english,chinese) values(?,?)", new String[]{noteEntity.getWord(), noteEntity.getTrans()});
        cursor.close();
        Cursor cursor1 = db.rawQuery("select * from tb_search_translate", null);
        // The count is taken after the insert, so it includes the new row. For example, six stored
        // words plus a new one gives 7, which is above 6, so the first row the cursor returns is
        // deleted and six remain.
        if (cursor1.getCount() > 6) {
            cursor1.moveToFirst();
            db.execSQL("delete from tb_search_translate where english = ?", new String[]{cursor1.getString(cursor1.getColumnIndex("english"))});
        }
        cursor1.close();
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void removeSearchHistory(String english) {
        SQLiteDatabase db = IMaterialDatabaseManager.getInstance().openDatabase();
        db.execSQL("delete from tb_search_translate where english = ?", new String[]{english});
        IMaterialDatabaseManager.getInstance().closeDatabase();
    }
}

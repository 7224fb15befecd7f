/*
 * Stores translation history in SQLite, with one table for text history and one for voice history.
 * HistoryDbHelper creates both tables on first use. open() must run before any query or insert,
 * because only open() sets sqLiteDatabase. The get methods copy every row of one table into a list
 * of HistoryItem objects. The insert methods map a HistoryItem's fields onto that table's columns,
 * and close() releases the connection through the helper.
 */
package app.history.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.HistoryItem;

public class HistoryDao {
    public Context context;
    public HistoryDbHelper helper;
    /**
     * Stays null until open() runs, so every query, delete and insert method throws
     * NullPointerException if it is called before open().
     */
    public SQLiteDatabase sqLiteDatabase;

    public HistoryDao(Context context) {
        this.context = context;
        this.helper = new HistoryDbHelper(context);
    }

    /**
     * Closing the helper also closes the database it handed out, so open() is needed again before
     * any further queries.
     */
    public void close() {
        this.helper.close();
    }

    /**
     * Removes every text-history row and leaves voice history untouched. It returns true
     * regardless, because execSQL signals a failure by throwing SQLException, not by returning a
     * value.
     */
    public boolean clearHistory() {
        this.sqLiteDatabase.execSQL("DELETE FROM history_data");
        return true;
    }

    /**
     * The id is bound as a parameter; INTEGER affinity makes "5" match row 5. It returns true even
     * when no row matched.
     */
    public boolean deleteHistory(String id) {
        this.sqLiteDatabase.execSQL("DELETE FROM history_data WHERE history_id=?", new Object[]{id});
        return true;
    }

    /**
     * Only the voice table is emptied, and the result is always true, as in clearHistory.
     */
    public boolean clearVoiceHistory() {
        this.sqLiteDatabase.execSQL("DELETE FROM history_voice_table_data");
        return true;
    }

    @SuppressLint({"Range"})
    public ArrayList<HistoryItem> getHistory() {
        ArrayList<HistoryItem> items = new ArrayList<>();
        Cursor cursor = this.sqLiteDatabase.rawQuery("SELECT * FROM history_data", null);
        // An empty result skips the loop, so the method returns an empty list, not null.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            // The loop runs getCount() times and advances from the first row; with 3 rows it reads
            // positions 0, 1 and 2.
            for (int i = 0; i < cursor.getCount(); i++) {
                HistoryItem historyItem = new HistoryItem();
                // The INTEGER id is read back as text, so row 7 yields the id "7".
                historyItem.setId(cursor.getString(cursor.getColumnIndex("history_id")));
                historyItem.setFromLanguage(cursor.getString(cursor.getColumnIndex("history_fromlanguage")));
                historyItem.setToLanguage(cursor.getString(cursor.getColumnIndex("history_tolanguage")));
                historyItem.setInputLanguage(cursor.getString(cursor.getColumnIndex("history_input_language")));
                historyItem.setOutputLanguage(cursor.getString(cursor.getColumnIndex("history_output_language")));
                items.add(historyItem);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return items;
    }

    @SuppressLint({"Range"})
    public ArrayList<HistoryItem> getVoiceHistory() {
        ArrayList<HistoryItem> items = new ArrayList<>();
        Cursor cursor = this.sqLiteDatabase.rawQuery("SELECT * FROM history_voice_table_data", null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                HistoryItem historyItem = new HistoryItem();
                historyItem.setId(cursor.getString(cursor.getColumnIndex("history_voice_id")));
                historyItem.setFromLanguage(cursor.getString(cursor.getColumnIndex("history_voice_from_language")));
                historyItem.setToLanguage(cursor.getString(cursor.getColumnIndex("history_voice_to_language")));
                historyItem.setInputLanguage(cursor.getString(cursor.getColumnIndex("history_voice_input_language")));
                historyItem.setOutputLanguage(cursor.getString(cursor.getColumnIndex("history_voice_output_language")));
                // The input type column is declared INTEGER, so getString returns its number as
                // text.
                historyItem.setInputType(cursor.getString(cursor.getColumnIndex("history_voice_input_type")));
                items.add(historyItem);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return items;
    }

    public long insertHistory(HistoryItem historyItem) {
        ContentValues contentValues = new ContentValues();
        // If a getter throws, the exception is only printed, and the insert still runs with
        // whatever values were already put.
        try {
            contentValues.put("history_id", historyItem.getId());
            contentValues.put("history_tolanguage", historyItem.getToLanguage());
            contentValues.put("history_fromlanguage", historyItem.getFromLanguage());
            contentValues.put("history_input_language", historyItem.getInputLanguage());
            contentValues.put("history_output_language", historyItem.getOutputLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A row whose history_id already exists is left unchanged and -1 is returned. A null id
        // lets SQLite assign the next id.
        return this.sqLiteDatabase.insertWithOnConflict("history_data", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public long insertVoiceHistory(HistoryItem historyItem) {
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("history_voice_id", historyItem.getId());
            contentValues.put("history_voice_to_language", historyItem.getToLanguage());
            contentValues.put("history_voice_from_language", historyItem.getFromLanguage());
            contentValues.put("history_voice_input_language", historyItem.getInputLanguage());
            contentValues.put("history_voice_output_language", historyItem.getOutputLanguage());
            // The text is stored in an INTEGER column, so numeric text such as "2" is saved as the
            // integer 2 by column affinity.
            contentValues.put("history_voice_input_type", historyItem.getInputType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same conflict rule as insertHistory, so a duplicate history_voice_id gives -1
        // and leaves the row unchanged.
        return this.sqLiteDatabase.insertWithOnConflict("history_voice_table_data", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Returning this allows chaining, as in new HistoryDao(context).open(). The first call creates
     * the database through onCreate.
     */
    public HistoryDao open() {
        this.sqLiteDatabase = this.helper.getWritableDatabase();
        return this;
    }

    public static class HistoryDbHelper extends SQLiteOpenHelper {
        public HistoryDbHelper(Context context) {
            // Opens the database file named TRANSLATE_HISTORY at schema version 2. A newly created
            // file runs onCreate; an older version runs onUpgrade.
            super(context, "TRANSLATE_HISTORY", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps ids from being reused after rows are deleted, so cleared history
            // never hands out an old id again.
            db.execSQL("CREATE TABLE history_data (history_id INTEGER PRIMARY KEY AUTOINCREMENT,history_tolanguage text,history_fromlanguage text,history_input_language text,history_output_language text);");
            db.execSQL("CREATE TABLE history_voice_table_data (history_voice_id INTEGER PRIMARY KEY AUTOINCREMENT,history_voice_to_language text,history_voice_from_language text,history_voice_input_language text,history_voice_input_type INTEGER,history_voice_output_language text);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

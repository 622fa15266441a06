package com.drametor.petapp.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local search history of the store search, in its own SQLite database beside CityUtil's: one row
 * per keyword with the time it was last searched. Calls are synchronous and small.
 */
public class SearchHistoryUtil {

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;

    private SearchHistoryUtil() {
    }

    /**
     * Saves the keyword as searched now; a keyword searched before keeps one row, moved to the
     * front.
     */
    public static void save(Context context, String keyword) {
        ContentValues values = new ContentValues();
        values.put("keyword", keyword);
        values.put("time", System.currentTimeMillis());
        HistoryHelper helper = new HistoryHelper(context.getApplicationContext());
        try {
            helper.getWritableDatabase().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            helper.close();
        }
    }

    /**
     * All saved keywords, newest first; of two saved within the same millisecond, the later saved
     * comes first.
     */
    public static List<SearchHistoryModel> getAll(Context context) {
        List<SearchHistoryModel> list = new ArrayList<>();
        HistoryHelper helper = new HistoryHelper(context.getApplicationContext());
        try {
            Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT keyword, time FROM history ORDER BY time DESC, rowid DESC", null);
            try {
                while (cursor.moveToNext()) {
                    SearchHistoryModel model = new SearchHistoryModel();
                    model.setKeyword(cursor.getString(0));
                    model.setTime(cursor.getLong(1));
                    list.add(model);
                }
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
        return list;
    }

    private static class HistoryHelper extends SQLiteOpenHelper {

        HistoryHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE history (keyword TEXT PRIMARY KEY, time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Version 1 is the only one so far.
        }
    }
}

package com.drametor.petapp.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drametor.petapp.mvp.http.entity.city.Area;
import com.drametor.petapp.mvp.http.entity.city.CityBean;
import com.drametor.petapp.mvp.http.entity.city.Province;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Local region database for the province / city / area picker.
 * <p>
 * The rows ship as the asset city.sql (one statement per line) and are loaded into an SQLite
 * database the first time any method here is called. Ids are only used to look up the next
 * level; the screens send the names to the server. Lookups are synchronous and small.
 */
public class CityUtil {

    private static final String DB_NAME = "city.db";
    /**
     * Raise when city.sql changes, so the database is built again from the new asset.
     */
    private static final int DB_VERSION = 1;
    private static final String ASSET = "city.sql";

    private static CityHelper helper;

    private CityUtil() {
    }

    /**
     * All provinces, in id order.
     */
    public static List<Province> getCurrentProvinceNames(Context context) {
        List<Province> list = new ArrayList<>();
        Cursor cursor = db(context).rawQuery("SELECT id, province_name FROM province ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                Province province = new Province();
                province.setId(cursor.getInt(0));
                province.setProvince_name(cursor.getString(1));
                list.add(province);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The cities of one province, in id order; empty for an unknown id.
     */
    public static List<CityBean> getCurrentCityNames(Context context, String provinceId) {
        List<CityBean> list = new ArrayList<>();
        Cursor cursor = db(context).rawQuery("SELECT id, city_name FROM city WHERE province_id = ? ORDER BY id",
                new String[]{String.valueOf(provinceId)});
        try {
            while (cursor.moveToNext()) {
                CityBean city = new CityBean();
                city.setId(cursor.getInt(0));
                city.setCity_name(cursor.getString(1));
                list.add(city);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The areas of one city, in id order; empty for an unknown id.
     */
    public static List<Area> getCityArea(Context context, String cityId) {
        List<Area> list = new ArrayList<>();
        Cursor cursor = db(context).rawQuery("SELECT id, area_name FROM area WHERE city_id = ? ORDER BY id",
                new String[]{String.valueOf(cityId)});
        try {
            while (cursor.moveToNext()) {
                Area area = new Area();
                area.setId(cursor.getInt(0));
                area.setArea_name(cursor.getString(1));
                list.add(area);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static synchronized SQLiteDatabase db(Context context) {
        if (helper == null) {
            helper = new CityHelper(context.getApplicationContext());
        }
        return helper.getReadableDatabase();
    }

    /**
     * Builds the tables from the asset when the database is created or its version changes.
     */
    private static class CityHelper extends SQLiteOpenHelper {
        private final Context context;

        CityHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate already runs inside a transaction, so a failed load leaves no half-built
            // database behind.
            for (String statement : readStatements(context)) {
                db.execSQL(statement);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS area");
            db.execSQL("DROP TABLE IF EXISTS city");
            db.execSQL("DROP TABLE IF EXISTS province");
            onCreate(db);
        }
    }

    /**
     * One statement per line; blank lines and lines starting with "--" are skipped, and a trailing
     * ";" is dropped.
     */
    private static List<String> readStatements(Context context) {
        List<String> statements = new ArrayList<>();
        InputStream in = null;
        try {
            in = context.getAssets().open(ASSET);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("--")) {
                    continue;
                }
                if (line.endsWith(";")) {
                    line = line.substring(0, line.length() - 1);
                }
                statements.add(line);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read region data " + ASSET, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return statements;
    }
}

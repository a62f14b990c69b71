/*
 * Opens the IP model's SQLite database once per process and gives query, delete and insert helpers
 * over it. Creating the file calls DbModelStore.initTable, so the tables exist before the first
 * query.
 */
package net.galsalio;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.hms.framework.common.ContextHolder;

/**
 * The IP model's database "galsalio.db"; the model store creates its tables.
 */
public final class DatabaseHelper {
    /**
     * Created on first use; synchronized access keeps it to one.
     */
    private static SQLiteOpenHelper helper;

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            // ContextHolder must hold the app context before the first call. Schema version 1.
            helper = new SQLiteOpenHelper(ContextHolder.getAppContext(), "galsalio.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    new DbModelStore().initTable(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // Called on every helper method; SQLiteOpenHelper returns the open database it already has
        // after the first call.
        return helper.getWritableDatabase();
    }

    public static Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
        // The caller must close the returned cursor.
        return getDatabase().query(table, columns, selection, selectionArgs, null, null, null);
    }

    public static int delete(String table, String whereClause, String[] whereArgs) {
        // Returns the number of rows removed.
        return getDatabase().delete(table, whereClause, whereArgs);
    }

    public static long insert(String table, ContentValues values) {
        // Returns the new row id, or -1 when the insert fails.
        return getDatabase().insert(table, null, values);
    }
}

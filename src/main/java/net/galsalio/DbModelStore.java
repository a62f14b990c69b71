/*
 * Keeps the IP model. Host records, IP counts and pushed relations stay in memory, while each IP's
 * cost and count go to table_ip_model. The database creates its tables through initTable, and
 * saveIpModel and loadIpModel go through DatabaseHelper, so the first of them also creates the
 * file.
 */
package net.galsalio;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hms.framework.common.IoUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Model store: host records {host, (ip, count)} and IP counts in memory, IP costs {ip, {average,
 * samples}} in table_ip_model, and the relations pushed to the store.
 */
public final class DbModelStore implements ModelStore {
    /**
     * Raw concurrent maps; their entry types are not fixed here.
     */
    public final ConcurrentHashMap hostRecords = new ConcurrentHashMap();
    public final ConcurrentHashMap ipCounts = new ConcurrentHashMap();
    /**
     * Copy-on-write, so update can run while a reader iterates what loadModel returned.
     */
    public final List relations = new CopyOnWriteArrayList();

    @Override
    public void initTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run again without failing or wiping data.
        db.execSQL("CREATE TABLE IF NOT EXISTS table_record (domain TEXT, ip TEXT, count INTEGER)");
        // ip is the primary key, so a table holds one row per IP.
        db.execSQL("CREATE TABLE IF NOT EXISTS table_ip_model (ip TEXT PRIMARY KEY, cost INTEGER, count INTEGER)");
    }

    @Override
    public Object loadModel() {
        // Returns the live list, not a copy; clearModel empties what callers hold.
        return relations;
    }

    @Override
    public void clearModel() {
        relations.clear();
    }

    @Override
    public void saveIpModel(Map dataMap) {
        // Opening the database here creates the tables on first use.
        SQLiteDatabase db = DatabaseHelper.getDatabase();
        // The delete and all inserts commit together; if any step throws, endTransaction rolls
        // back and the old rows stay.
        db.beginTransaction();
        try {
            // A full replace: IPs missing from dataMap are removed.
            db.delete("table_ip_model", null, null);
            // Each value must be an int array of at least two items, cost then count; {"x": [120,
            // 5]} becomes the row x, 120, 5.
            for (Map.Entry<String, int[]> entry : ((Map<String, int[]>) dataMap).entrySet()) {
                ContentValues values = new ContentValues();
                values.put("ip", entry.getKey());
                values.put("cost", entry.getValue()[0]);
                values.put("count", entry.getValue()[1]);
                db.insert("table_ip_model", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object loadIpModel() {
        // Empty when the table has no rows.
        Map<String, int[]> model = new ConcurrentHashMap<>();
        Cursor cursor = DatabaseHelper.query("table_ip_model", new String[]{"ip", "cost", "count"}, null, null);
        try {
            while (cursor.moveToNext()) {
                model.put(cursor.getString(0), new int[]{cursor.getInt(1), cursor.getInt(2)});
            }
        } finally {
            // Closed even if reading a row throws.
            IoUtils.close(cursor);
        }
        return model;
    }

    @Override
    public void release() {
        // Clears only the in-memory maps; relations and the table are kept.
        hostRecords.clear();
        ipCounts.clear();
    }

    @Override
    public void update(List relations) {
        // Appends; earlier relations stay until clearModel.
        this.relations.addAll(relations);
    }
}

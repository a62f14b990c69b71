/*
 * Declares how the algorithm's model is set up in SQLite, loaded, saved, updated, cleared and
 * released.
 */
package net.galsalio;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

/**
 * Algorithm model store interface
 *
 */
public interface ModelStore {
    void initTable(SQLiteDatabase db);

    Object loadModel();

    void clearModel();

    void saveIpModel(Map dataMap);

    Object loadIpModel();

    void release();

    void update(List relations);
}

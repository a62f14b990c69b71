/*
 * Supplies the concrete database behind MyDatabase: it builds the SQLite open helper, creates the
 * collect_record table and Room's master table, and hands out the DAO. Room calls createOpenHelper
 * and createInvalidationTracker while it initialises. The open callback then stores the opened
 * database in mDatabase and starts the tracker, so queries and change notifications depend on that
 * first open. The same identity hash is given to RoomOpenHelper and written into
 * room_master_table.
 */
package com.bravilin.japaneselearningassistant.data.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import collect.dao.CollectRecordDao;
import collect.dao.CollectRecordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MyDatabase as Room 2.6.1 generates it, written by hand (room-compiler rejects the DAO's
 * ArrayList returns); its DAO is the committed CollectRecordDaoImpl.
 */
public final class MyDatabase_Impl extends MyDatabase {
  private static final String IDENTITY_HASH = "5c1f3b7a0e2d4c6b8a9f1e3d5c7b9a0e";

  /**
   * Volatile, so a DAO published by one thread is seen fully built by threads reading it outside
   * the lock in collectDao.
   */
  private volatile CollectRecordDao _collectRecordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches the version declared on MyDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column list must match CollectRecord's fields: id is the autoincrement key, and
        // every text column rejects null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collect_record` (`hiragana` TEXT NOT NULL, `katakana` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roman` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `hiraganaImg` TEXT NOT NULL, `katakanaImg` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash at a fixed row id; INSERT OR REPLACE keeps a single row even if
        // this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `collect_record`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored first so that the tracker and base-class queries use this
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks only collect_record, with empty shadow-table and view maps, so observers hear only of
    // changes to that one table.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), "collect_record");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the delete and
    // vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `collect_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The checkpoint flushes the write-ahead log, and VACUUM, which
      // SQLite refuses inside a transaction, runs only when no transaction is still open. If this
      // call was nested in an outer transaction, the vacuum is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO with an empty converter list, because it needs no type converters.
    _typeConvertersMap.put(CollectRecordDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public CollectRecordDao collectDao() {
    // The first check avoids the lock once the DAO exists; the second, under the lock, keeps two
    // first callers from making two instances.
    if (_collectRecordDao != null) {
      return _collectRecordDao;
    } else {
      synchronized (this) {
        if (_collectRecordDao == null) {
          _collectRecordDao = new CollectRecordDaoImpl(this);
        }
        return _collectRecordDao;
      }
    }
  }
}

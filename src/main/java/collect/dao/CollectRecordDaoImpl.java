/*
 * Implements the collect_record data access methods with Room's lower-level helpers. The
 * constructor builds five helper objects used for writes: the insert, delete and update adapters
 * bind a whole CollectRecord, while the two shared statements bind only the id or the kana pair.
 * Each write runs in its own transaction, which commits only if the statement returns without
 * throwing. The two reads acquire a pooled query, walk the cursor and map each row to a new
 * CollectRecord, then release both the cursor and the query.
 */
package collect.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravilin.japaneselearningassistant.data.dao.CollectRecord;
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase;

import java.util.ArrayList;

public final class CollectRecordDaoImpl implements CollectRecordDao {
  /**
   * Kept as the RoomDatabase base type, since every method only needs it for the
   * suspending-transaction check and for beginning, committing and ending transactions.
   */
  public final RoomDatabase database;

  public final CollectRecordInsertAdapter insertAdapter;

  public final CollectRecordDeleteAdapter deleteAdapter;

  public final CollectRecordUpdateAdapter updateAdapter;

  /**
   * Each shared statement compiles its DELETE once and is reused through acquire and release, so
   * every call must release what it acquired.
   */
  public final DeleteByKanaStatement deleteByKanaStatement;

  public final DeleteByIdStatement deleteByIdStatement;

  /**
   * All five helpers are bound to the same database, so the statements they run join the
   * transactions opened on it here.
   */
  public CollectRecordDaoImpl(MyDatabase database) {
    this.database = database;
    this.insertAdapter = new CollectRecordInsertAdapter(database);
    this.deleteAdapter = new CollectRecordDeleteAdapter(database);
    this.updateAdapter = new CollectRecordUpdateAdapter(database);
    this.deleteByKanaStatement = new DeleteByKanaStatement(database);
    this.deleteByIdStatement = new DeleteByIdStatement(database);
  }

  @Override
  public void insert(CollectRecord obj) {
    // Fails fast if called from inside a suspending transaction, before any transaction is opened.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(obj);
      // Success is marked only after the insert returns, so a thrown error such as an OR ABORT
      // constraint conflict skips this line and endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(CollectRecord obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Only value.id is bound, so the row with that id is removed whatever its other fields hold;
      // a missing row is not an error.
      deleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(CollectRecord obj) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rewrites every column of the row whose id equals value.id; if no row has that id, nothing
      // changes.
      updateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByKana(String hiragana, String katakana) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteByKanaStatement.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and hiragana=NULL is never true, so a null kana deletes
    // nothing rather than deleting rows whose column is NULL.
    if (hiragana == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, hiragana);
    }
    _argIndex = 2;
    if (katakana == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, katakana);
    }
    // Arguments are bound before the transaction opens, and the statement is released in the
    // finally block after endTransaction, so it goes back for reuse even if the delete throws.
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByKanaStatement.release(stmt);
    }
  }

  @Override
  public ArrayList<CollectRecord> getAll() {
    final String _sql = "select * from collect_record";
    // Zero arguments; the pooled query object is released in the finally block once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // With the copy flag false the live cursor is read directly, which is why it must be closed
    // below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHiragana = CursorUtil.getColumnIndexOrThrow(_cursor, "hiragana");
      final int _cursorIndexOfKatakana = CursorUtil.getColumnIndexOrThrow(_cursor, "katakana");
      final int _cursorIndexOfRoman = CursorUtil.getColumnIndexOrThrow(_cursor, "roman");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfHiraganaImg = CursorUtil.getColumnIndexOrThrow(_cursor, "hiraganaImg");
      final int _cursorIndexOfKatakanaImg = CursorUtil.getColumnIndexOrThrow(_cursor, "katakanaImg");
      // Sized to the row count; an empty table yields an empty list, not null.
      final ArrayList<CollectRecord> _result = new ArrayList<CollectRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpHiragana;
        // Each text column is checked for SQL NULL so that a NULL column becomes an explicit null
        // field.
        if (_cursor.isNull(_cursorIndexOfHiragana)) {
          _tmpHiragana = null;
        } else {
          _tmpHiragana = _cursor.getString(_cursorIndexOfHiragana);
        }
        final String _tmpKatakana;
        if (_cursor.isNull(_cursorIndexOfKatakana)) {
          _tmpKatakana = null;
        } else {
          _tmpKatakana = _cursor.getString(_cursorIndexOfKatakana);
        }
        final String _tmpRoman;
        if (_cursor.isNull(_cursorIndexOfRoman)) {
          _tmpRoman = null;
        } else {
          _tmpRoman = _cursor.getString(_cursorIndexOfRoman);
        }
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpHiraganaImg;
        if (_cursor.isNull(_cursorIndexOfHiraganaImg)) {
          _tmpHiraganaImg = null;
        } else {
          _tmpHiraganaImg = _cursor.getString(_cursorIndexOfHiraganaImg);
        }
        final String _tmpKatakanaImg;
        if (_cursor.isNull(_cursorIndexOfKatakanaImg)) {
          _tmpKatakanaImg = null;
        } else {
          _tmpKatakanaImg = _cursor.getString(_cursorIndexOfKatakanaImg);
        }
        // Constructor order is hiragana, katakana, id, roman, audioUrl, hiraganaImg, katakanaImg,
        // which differs from the column order; a change to that constructor must be mirrored here
        // and in findByKana.
        _item = new CollectRecord(_tmpHiragana,_tmpKatakana,_tmpId,_tmpRoman,_tmpAudioUrl,_tmpHiraganaImg,_tmpKatakanaImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and failure, so the cursor is always closed and the query returned to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(long id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // Example: deleteById(5) binds 5 to the single placeholder and removes the row with id 5, if
    // one exists.
    stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(stmt);
    }
  }

  @Override
  public ArrayList<CollectRecord> findByKana(String hiragana, String katakana) {
    // Both columns must match exactly: findByKana("あ", "ア") returns only rows holding both values,
    // and a row with the same hiragana but different katakana is left out.
    final String _sql = "select * from collect_record WHERE hiragana=? AND katakana=?";
    // Two arguments, matching the two placeholders bound in order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in deleteByKana, a null argument binds NULL and matches no row, so the result is then an
    // empty list.
    if (hiragana == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hiragana);
    }
    _argIndex = 2;
    if (katakana == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, katakana);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHiragana = CursorUtil.getColumnIndexOrThrow(_cursor, "hiragana");
      final int _cursorIndexOfKatakana = CursorUtil.getColumnIndexOrThrow(_cursor, "katakana");
      final int _cursorIndexOfRoman = CursorUtil.getColumnIndexOrThrow(_cursor, "roman");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfHiraganaImg = CursorUtil.getColumnIndexOrThrow(_cursor, "hiraganaImg");
      final int _cursorIndexOfKatakanaImg = CursorUtil.getColumnIndexOrThrow(_cursor, "katakanaImg");
      final ArrayList<CollectRecord> _result = new ArrayList<CollectRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpHiragana;
        if (_cursor.isNull(_cursorIndexOfHiragana)) {
          _tmpHiragana = null;
        } else {
          _tmpHiragana = _cursor.getString(_cursorIndexOfHiragana);
        }
        final String _tmpKatakana;
        if (_cursor.isNull(_cursorIndexOfKatakana)) {
          _tmpKatakana = null;
        } else {
          _tmpKatakana = _cursor.getString(_cursorIndexOfKatakana);
        }
        final String _tmpRoman;
        if (_cursor.isNull(_cursorIndexOfRoman)) {
          _tmpRoman = null;
        } else {
          _tmpRoman = _cursor.getString(_cursorIndexOfRoman);
        }
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpHiraganaImg;
        if (_cursor.isNull(_cursorIndexOfHiraganaImg)) {
          _tmpHiraganaImg = null;
        } else {
          _tmpHiraganaImg = _cursor.getString(_cursorIndexOfHiraganaImg);
        }
        final String _tmpKatakanaImg;
        if (_cursor.isNull(_cursorIndexOfKatakanaImg)) {
          _tmpKatakanaImg = null;
        } else {
          _tmpKatakanaImg = _cursor.getString(_cursorIndexOfKatakanaImg);
        }
        // Same mapping as getAll; keep the two in step when the table's columns change.
        _item = new CollectRecord(_tmpHiragana,_tmpKatakana,_tmpId,_tmpRoman,_tmpAudioUrl,_tmpHiraganaImg,_tmpKatakanaImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

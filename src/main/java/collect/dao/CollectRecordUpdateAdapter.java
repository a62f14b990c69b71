/*
 * Supplies the UPDATE statement for CollectRecordDaoImpl.update. It finds the row by id and
 * rewrites all seven columns from the given record, writing null text fields as NULL.
 */
package collect.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravilin.japaneselearningassistant.data.dao.CollectRecord;
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase;

public final class CollectRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<CollectRecord> {
  public CollectRecordUpdateAdapter(MyDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict throw, which leaves the caller's transaction
    // uncommitted.
    return "UPDATE OR ABORT `collect_record` SET `id` = ?,`hiragana` = ?,`katakana` = ?,`roman` = ?,`audioUrl` = ?,`hiraganaImg` = ?,`katakanaImg` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CollectRecord value) {
    stmt.bindLong(1, value.id);
    if (value.hiragana == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.hiragana);
    }
    if (value.katakana == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.katakana);
    }
    if (value.roman == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.roman);
    }
    if (value.audioUrl == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.audioUrl);
    }
    if (value.hiraganaImg == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.hiraganaImg);
    }
    if (value.katakanaImg == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.katakanaImg);
    }
    // The eighth placeholder is the WHERE id and is bound to the same value as the first. For
    // example, id 7 updates the row with id 7 and keeps its id at 7.
    stmt.bindLong(8, value.id);
  }
}

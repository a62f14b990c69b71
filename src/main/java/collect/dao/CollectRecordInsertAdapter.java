/*
 * Supplies the INSERT statement, and the binding of all seven columns, that
 * CollectRecordDaoImpl.insert runs. Placeholder positions follow the column list in createQuery,
 * and each text field binds NULL when it is null.
 */
package collect.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravilin.japaneselearningassistant.data.dao.CollectRecord;
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase;

public final class CollectRecordInsertAdapter extends EntityInsertionAdapter<CollectRecord> {
  public CollectRecordInsertAdapter(MyDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so a record with id 0 is not stored with a literal
    // 0; OR ABORT makes a conflict throw and stops the statement.
    return "INSERT OR ABORT INTO `collect_record` (`id`,`hiragana`,`katakana`,`roman`,`audioUrl`,`hiraganaImg`,`katakanaImg`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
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
  }
}

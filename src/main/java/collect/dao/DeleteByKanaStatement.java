/*
 * Holds the reusable DELETE that needs both hiragana and katakana to match;
 * CollectRecordDaoImpl.deleteByKana binds them to placeholders 1 and 2 in that order.
 */
package collect.dao;

import androidx.room.SharedSQLiteStatement;

import com.bravilin.japaneselearningassistant.data.dao.MyDatabase;

public final class DeleteByKanaStatement extends SharedSQLiteStatement {
  public DeleteByKanaStatement(MyDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM collect_record WHERE hiragana=? AND katakana=?";
  }
}

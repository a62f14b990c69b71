/*
 * Holds the reusable DELETE-by-id statement; CollectRecordDaoImpl.deleteById binds the id to its
 * single placeholder.
 */
package collect.dao;

import androidx.room.SharedSQLiteStatement;

import com.bravilin.japaneselearningassistant.data.dao.MyDatabase;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
  public DeleteByIdStatement(MyDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM collect_record WHERE id=?";
  }
}

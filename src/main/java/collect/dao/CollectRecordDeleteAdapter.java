/*
 * Supplies the DELETE statement and its binding that CollectRecordDaoImpl.delete runs through
 * handle. Only the record's id is bound, so rows are matched by id alone and all other fields are
 * ignored.
 */
package collect.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravilin.japaneselearningassistant.data.dao.CollectRecord;
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase;

public final class CollectRecordDeleteAdapter extends EntityDeletionOrUpdateAdapter<CollectRecord> {
  public CollectRecordDeleteAdapter(MyDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `collect_record` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CollectRecord value) {
    stmt.bindLong(1, value.id);
  }
}

/*
 * Turns a HistoryRecord into the four parameters of Room's insert statement: Room asks createQuery
 * for the SQL and calls bind for each record it inserts.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.HistoryDao;
import app.history.HistoryRecord;

import f1.f0_2;

/**
 * Room's insertion adapter for the HistoryDataClass table. A row with the same primary_key and
 * operation is replaced.
 */
public final class EntityAdapter extends EntityInsertionAdapter<HistoryRecord> {

  public EntityAdapter(final HistoryDao dao, final f0_2 database, final int kind) {
    super(database);
  }

  @Override
  protected final String createQuery() {
    return "INSERT OR REPLACE INTO `HistoryDataClass` (`primary_key`,`operation`,`content`,`favorite`) VALUES (?,?,?,?)";
  }

  @Override
  protected final void bind(final SupportSQLiteStatement stmt, final HistoryRecord value) {
    stmt.bindString(1, value.primaryKey);
    stmt.bindString(2, value.operation);
    stmt.bindString(3, value.content);
    // Booleans go in as 1 or 0, the values that the favorites query's favorite == 1 filter
    // compares against.
    stmt.bindLong(4, value.favorite ? 1 : 0);
  }
}

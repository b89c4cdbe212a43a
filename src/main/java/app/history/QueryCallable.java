/*
 * Runs a prepared j0_2 SELECT against the DAO's f0_2 database when called and maps rows to
 * HistoryRecord objects. call() dispatches on kind: 0 collects every row into a list, while 1 and
 * any other value return only the first row through queryFirst, or null when the cursor is empty.
 * Every path closes the cursor and calls f() on the query in a finally block, even when mapping
 * throws.
 */
package app.history;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import f1.f0_2;
import f1.j0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable<Object> {
  public final int kind;
  public final HistoryDao dao;
  public final j0_2 query;

  public QueryCallable(final HistoryDao historyDao, final j0_2 argQuery, final int kind) {
    this.kind = kind;
    dao = historyDao;
    query = argQuery;
  }

  /**
   * Executes a `HistoryDataClass` SELECT and returns the first matching row as a
   * {@link HistoryRecord}, or `null` if the cursor is empty.
   */
  public final HistoryRecord queryFirst() {
    // Case 1 and the default run identical mapping, so the result depends only on the query text
    // the caller bound.
    switch(kind) {
      case 1:{
        final Cursor _cursor = ((f0_2) dao.database).m(query);
        try {
          // Columns are located by name, so their order in SELECT * does not matter; a missing
          // column throws before any row is read.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          HistoryRecord _result;
          // An empty cursor fails moveToFirst and yields null; any rows after the first are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            // Null columns are read as null, but HistoryRecord's constructor rejects null
            // primaryKey, operation and content, so such a row throws NullPointerException at
            // construction.
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            final String _tmpOperation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmpOperation = null;
            } else {
              _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            // favorite is stored as an integer, and any nonzero value counts as true; for example,
            // 2 maps to true and 0 to false.
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result = new HistoryRecord(_tmpPrimaryKey, _tmpOperation, _tmpContent, _tmpFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here covers both the normal return and the throws above, including a missing
          // column.
          _cursor.close();
          query.f();
        }
      }
      default:{
        // Same steps as case 1: first row or null.
        final Cursor _cursor = ((f0_2) dao.database).m(query);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          HistoryRecord _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            final String _tmpOperation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmpOperation = null;
            } else {
              _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result = new HistoryRecord(_tmpPrimaryKey, _tmpOperation, _tmpContent, _tmpFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          query.f();
        }
      }
    }
  }

  @Override
  public final Object call() {
    switch(kind) {
      case 0:{
        final Cursor _cursor = ((f0_2) dao.database).m(query);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // The list is pre-sized to the row count. moveToNext starts before the first row, so it
          // visits each row once, and an empty result gives an empty list, not null.
          final ArrayList<HistoryRecord> _result = new ArrayList<HistoryRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_primaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _item_primaryKey = null;
            } else {
              _item_primaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            final String _item_operation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _item_operation = null;
            } else {
              _item_operation = _cursor.getString(_cursorIndexOfOperation);
            }
            final String _item_content;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item_content = null;
            } else {
              _item_content = _cursor.getString(_cursorIndexOfContent);
            }
            final boolean _item_favorite;
            final int _favoriteFlag;
            // Any nonzero favorite value maps to true, the same rule as in queryFirst.
            _favoriteFlag = _cursor.getInt(_cursorIndexOfFavorite);
            _item_favorite = _favoriteFlag != 0;
            final HistoryRecord _item = new HistoryRecord(_item_primaryKey, _item_operation, _item_content, _item_favorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.f();
        }
      }
      case 1:{
        return queryFirst();
      }
      // Every kind other than 0 or 1, including the 2 used by HistoryDao.getRecord, takes the
      // single-row path.
      default:{
        return queryFirst();
      }
    }
  }
}

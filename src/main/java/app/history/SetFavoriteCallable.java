/*
 * Writes one row's favorite flag as 1 or 0 through the DAO's shared kind-1 HistoryStatement in
 * requestCounter. The value, operation and primary key bind to indices 1 to 3, matching the
 * placeholder order in the UPDATE.
 */
package app.history;

import f1.f0_2;
import f1.l0_2;

import j1.g_2;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class SetFavoriteCallable implements Callable<Object> {
  public final HistoryDao dao;

  public final boolean favorite;

  public final String operation;

  public final String primaryKey;

  public SetFavoriteCallable(final HistoryDao historyDao, final boolean argFavorite,
      final String argOperation, final String argPrimaryKey) {
    dao = historyDao;
    favorite = argFavorite;
    operation = argOperation;
    primaryKey = argPrimaryKey;
  }

  @Override
  public final Object call() {
    final g_2 _stmt = ((l0_2) dao.requestCounter).a();
    final int _tmp;
    _tmp = favorite ? 1 : 0;
    _stmt.q(1, (long) _tmp);
    if (operation == null) {
      _stmt.k(2);
    } else {
      _stmt.u(operation, 2);
    }
    if (primaryKey == null) {
      _stmt.k(3);
    } else {
      _stmt.u(primaryKey, 3);
    }
    ((f0_2) dao.database).c();
    try {
      _stmt.h();
      ((f0_2) dao.database).n();
      return Unit.INSTANCE;
    } finally {
      ((f0_2) dao.database).j();
      ((l0_2) dao.requestCounter).c(_stmt);
    }
  }
}

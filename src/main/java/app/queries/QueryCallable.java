package app.queries;

import app.history.HistoryDao;

import f1.f0_2;
import f1.l0_2;

import j1.g_2;

import java.util.concurrent.Callable;

/**
 * Deletes one non-favorite history row (primary key and operation) with the DAO's delete
 * statement (signalCache: "DELETE ... WHERE primary_key == ? AND operation == ? AND favorite == 0").
 */
public final class QueryCallable implements Callable<Object> {
  public final HistoryDao dao;
  public final String primaryKey;
  public final String operation;
  public final int kind;

  public QueryCallable(final HistoryDao historyDao, final String argPrimaryKey, final String argOperation, final int kind) {
    dao = historyDao;
    primaryKey = argPrimaryKey;
    operation = argOperation;
    this.kind = kind;
  }

  @Override
  public final Object call() {
    final g_2 _stmt = ((l0_2) dao.signalCache).a();
    if (primaryKey == null) {
      _stmt.k(1);
    } else {
      _stmt.u(primaryKey, 1);
    }
    if (operation == null) {
      _stmt.k(2);
    } else {
      _stmt.u(operation, 2);
    }
    ((f0_2) dao.database).c();
    try {
      _stmt.h();
      ((f0_2) dao.database).n();
      return z7.f_2.a;
    } finally {
      ((f0_2) dao.database).j();
      ((l0_2) dao.signalCache).c(_stmt);
    }
  }
}

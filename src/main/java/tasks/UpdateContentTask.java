/*
 * Binds three nullable strings to positions 1, 2 and 3 of the object a() returns from the DAO's
 * responseCounter, then runs it between calls on the DAO's database. The statement is handed back
 * to responseCounter in a finally block. Returning Unit.INSTANCE lets a Kotlin caller treat this
 * as a Unit-valued Callable.
 */
package tasks;

import app.history.HistoryDao;

import f1.f0_2;
import f1.l0_2;

import j1.g_2;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Replaces the content of the row matching operation and primaryKey, using the kind 2 statement
 * stored in responseCounter.
 */
public final class UpdateContentTask implements Callable<Object> {
  public final HistoryDao dao;
  public final String content;
  public final String operation;
  public final String primaryKey;

  public UpdateContentTask(final HistoryDao historyDao, final String argContent,
      final String argOperation, final String argPrimaryKey) {
    dao = historyDao;
    content = argContent;
    operation = argOperation;
    primaryKey = argPrimaryKey;
  }

  @Override
  public final Object call() {
    final g_2 _stmt = ((l0_2) dao.responseCounter).a();
    // No null ever reaches u: each null field goes through k with its position instead, so
    // positions 1 to 3 stay content, operation and primaryKey.
    if (content == null) {
      _stmt.k(1);
    } else {
      _stmt.u(content, 1);
    }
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
    // The finally block runs both trailing calls whether h or n throws, so the statement returns
    // to responseCounter on every path.
    try {
      _stmt.h();
      ((f0_2) dao.database).n();
      return Unit.INSTANCE;
    } finally {
      ((f0_2) dao.database).j();
      ((l0_2) dao.responseCounter).c(_stmt);
    }
  }
}

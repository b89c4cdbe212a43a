/*
 * Runs one of two operation-wide writes on statements that HistoryDao's f0_2 constructor stores.
 * Kind 0 uses statisticsCache (HistoryStatement kind 4, deleting the operation's non-favorite
 * rows) and returns Unit. Any other kind uses tokenHolder (kind 0, marking all the operation's
 * rows favorite) and returns the Integer from h().
 */
package app.history;

import f1.f0_2;
import f1.l0_2;

import j1.g_2;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class WriteOperationCallable implements Callable<Object> {
  public final int kind;
  public final HistoryDao dao;
  public final String operation;

  public WriteOperationCallable(final HistoryDao historyDao, final String argOperation, final int kind) {
    this.kind = kind;
    dao = historyDao;
    operation = argOperation;
  }

  @Override
  public final Object call() {
    switch(kind) {
      case 0:{
        final g_2 _stmt = ((l0_2) dao.statisticsCache).a();
        if (operation == null) {
          _stmt.k(1);
        } else {
          _stmt.u(operation, 1);
        }
        ((f0_2) dao.database).c();
        try {
          _stmt.h();
          ((f0_2) dao.database).n();
          return Unit.INSTANCE;
        } finally {
          ((f0_2) dao.database).j();
          ((l0_2) dao.statisticsCache).c(_stmt);
        }
      }
      default:{
        final g_2 _stmt = ((l0_2) dao.tokenHolder).a();
        if (operation == null) {
          _stmt.k(1);
        } else {
          _stmt.u(operation, 1);
        }
        ((f0_2) dao.database).c();
        try {
          final Integer _result = _stmt.h();
          ((f0_2) dao.database).n();
          return _result;
        } finally {
          ((f0_2) dao.database).j();
          ((l0_2) dao.tokenHolder).c(_stmt);
        }
      }
    }
  }
}

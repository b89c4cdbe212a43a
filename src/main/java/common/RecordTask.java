package common;

import adapters.EntityAdapter;

import app.history.HistoryDao;
import app.history.HistoryRecord;

import f1.f0_2;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Inserts one record through the DAO's insertion adapter (registrationStatus) inside a
 * transaction.
 */
public final class RecordTask implements Callable<Object> {
  public final HistoryDao dao;
  public final HistoryRecord record;

  public RecordTask(final HistoryDao historyDao, final HistoryRecord argRecord, final int kind) {
    dao = historyDao;
    record = argRecord;
  }

  @Override
  public final Object call() {
    ((f0_2) dao.database).c();
    try {
      ((EntityAdapter) dao.registrationStatus).insert(record);
      ((f0_2) dao.database).n();
      return Unit.INSTANCE;
    } finally {
      ((f0_2) dao.database).j();
    }
  }
}

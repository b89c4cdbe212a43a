/*
 * Supplies the SQL text for one reusable HistoryDataClass write statement, chosen by kind: 0 marks
 * all of an operation's rows as favorite, 1 sets favorite and 2 sets content for one row, and 3
 * and 4 delete non-favorite rows.
 */
package app.history;

import f1.f0_2;
import f1.l0_2;

public final class HistoryStatement extends l0_2 {
  public final int kind;

  public HistoryStatement(final f0_2 database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String b() {
    switch(kind) {
      case 0:{
        final String str = "UPDATE HistoryDataClass SET favorite = 1 WHERE favorite == 0 AND operation == ?";
        return str;
      }
      case 1:{
        final String str = "UPDATE HistoryDataClass SET favorite = ? WHERE operation == ? AND primary_key == ?";
        return str;
      }
      case 2:{
        final String str = "UPDATE HistoryDataClass SET content = ? WHERE operation == ? AND primary_key == ?";
        return str;
      }
      case 3:{
        final String str = "DELETE FROM HistoryDataClass WHERE primary_key == ? AND operation == ? AND favorite == 0";
        return str;
      }
      // Any kind other than 0 to 3 lands here, so kind 4 and out-of-range values both delete all
      // of an operation's non-favorite rows.
      default:{
        final String str = "DELETE FROM HistoryDataClass WHERE operation == ? AND favorite == 0";
        return str;
      }
    }
  }
}

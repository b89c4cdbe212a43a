/*
 * Plain JUnit test, without Robolectric, of HistoryRecord's value semantics.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The row model's rules (null checks, equality and hash over its fields). */
public class HistoryRecordTest {

    @Test
    public void rowsAreEqualOnAllFourColumnsAndRejectNullKeys() {
        HistoryRecord row = new HistoryRecord("12", "DivisorsFragment", "{1, 2, 3, 4, 6, 12}", false);
        HistoryRecord same = new HistoryRecord("12", "DivisorsFragment", "{1, 2, 3, 4, 6, 12}", false);
        assertEquals(row, same);
        assertEquals(row.hashCode(), same.hashCode());
        // Flipping only the favorite flag, or only the screen name, breaks equality, so both
        // fields count.
        assertNotEquals(row, new HistoryRecord("12", "DivisorsFragment", "{1, 2, 3, 4, 6, 12}", true));
        assertNotEquals(row, new HistoryRecord("12", "PrimalityFragment", "{1, 2, 3, 4, 6, 12}", false));
        // A null primary key is rejected at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new HistoryRecord(null, "DivisorsFragment", "", false));
    }
}

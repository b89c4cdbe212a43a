/*
 * Exercises the history DAO through the app's Room database. The test inserts two rows for one
 * screen and stars one with SetFavoriteCallable run by DatabaseExecutor. It then clears the
 * screen's records and checks that only the starred row is left.
 */
package app.history

import app.calc.clearOperationRecords
import app.calc.database
import app.calc.findFavorite
import app.calc.findOperation
import app.calc.insertRecord
import app.calc.loadFavorites
import app.database.DatabaseExecutor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest {

    @Test
    fun clearingKeepsOnlyTheStarredResult() = runBlocking {
        val dao = RuntimeEnvironment.getApplication().database.historyDao()
        val screen = "DivisorsFragment"
        dao.insertRecord(HistoryRecord("12", screen, "1, 2, 3, 4, 6, 12", false))
        dao.insertRecord(HistoryRecord("7", screen, "1, 7", false))
        assertEquals("1, 7", dao.findOperation("7", screen)?.content)
        // The findFavorite call returns null for an unstarred row, even though findOperation finds
        // it.
        assertNull(dao.findFavorite("7", screen))

        DatabaseExecutor.execute(dao.database, SetFavoriteCallable(dao, true, screen, "7"))
        assertEquals(HistoryRecord("7", screen, "1, 7", true), dao.findFavorite("7", screen))

        // Clearing removes the unstarred 12 but keeps 7, which loadFavorites returns as an equal
        // HistoryRecord.
        dao.clearOperationRecords(screen)
        assertNull(dao.findOperation("12", screen))
        assertEquals(listOf(HistoryRecord("7", screen, "1, 7", true)), dao.loadFavorites(screen))
    }
}

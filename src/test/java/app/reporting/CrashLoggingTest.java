/*
 * Plain JUnit with no Robolectric: checks that a message logged through LoggerRegistry.rootLogger
 * is formatted and recorded exactly once in CrashReporter's recorded list.
 */
package app.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.crash.CrashReporter;
import app.log.LoggerRegistry;

import java.util.List;

import org.junit.Test;

public class CrashLoggingTest {
    @Test
    public void loggedMessageIsRecordedOnceAsThrowable() {
        // A second reset must not plant a second crash logger.
        RegistryHolder.resetRegistry();
        RegistryHolder.resetRegistry();
        List<Throwable> recorded = CrashReporter.getInstance().recorded;
        // recorded is shared by every test in the JVM, so the test compares growth from this size
        // instead of an absolute count.
        int before = recorded.size();

        LoggerRegistry.rootLogger.log("Failed to Subscribe to topic %s", "free");

        assertEquals(before + 1, recorded.size());
        assertTrue(recorded.get(before).getMessage().startsWith("Failed to Subscribe to topic free"));
    }
}

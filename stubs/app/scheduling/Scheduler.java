// Readable stand-in name for kotlinx.coroutines.CompletableJob.
package app.scheduling;

public interface Scheduler extends p8.m_2 {
}

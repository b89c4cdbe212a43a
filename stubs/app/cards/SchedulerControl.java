// Readable stand-in name for kotlinx.coroutines' JobKt: shutdown(job) is job.cancel().
package app.cards;

public final class SchedulerControl {
    private SchedulerControl() {}

    public static void shutdown(kotlinx.coroutines.Job job) { job.cancel((java.util.concurrent.CancellationException) null); }
}

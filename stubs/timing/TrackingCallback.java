// Stands in for an ads latency-reporter interface (elapsed time only).
package timing;

public interface TrackingCallback {
    void logElapsed(int code, long startTime);
}

// Stands in for an ads latency-reporter interface (elapsed time with a message).
package accessibility;

public interface MetricsCallback {
    void logElapsed(int code, long startTime, String message);
}

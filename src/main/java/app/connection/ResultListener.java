package app.connection;

import status.ConnectionOutcome;

/**
 * Receives the outcome of a connection attempt.
 */
public interface ResultListener {
    void onResult(ConnectionOutcome connectionOutcome);
}

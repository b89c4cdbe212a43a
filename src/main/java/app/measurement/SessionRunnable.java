/*
 * Runs one of two session actions for an EventLogger. Kind 0 stores the carried value as the
 * session timeout preference and logs it. Every other kind resets the logger's state with that
 * value and then requests data from the service client.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionRunnable implements Runnable {
    public final int kind;
    public final EventLogger session;
    /**
     * For kind 0, this value is stored as a timeout duration rather than used as an id.
     */
    public final long sessionId;

    public SessionRunnable(EventLogger session, long sessionId, int kind) {
        this.kind = kind;
        this.session = session;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        long sessionId = this.sessionId;
        EventLogger eventLogger = this.session;
        switch (kind) {
            case 0:
                PreferenceStore preferenceStore = ((AppServices) eventLogger.services).preferences;
                AppServices.ensurePresent(preferenceStore);
                preferenceStore.sessionTimeout.set(sessionId);
                Diagnostics diagnostics = ((AppServices) eventLogger.services).diagnostics;
                AppServices.ensureInitialized(diagnostics);
                diagnostics.verbose.logValue(Long.valueOf(sessionId), "Session timeout duration set");
                return;
            default:
                eventLogger.resetState(true, sessionId);
                ((AppServices) eventLogger.services).getServiceClient().requestData(new AtomicReference());
                return;
        }
    }
}

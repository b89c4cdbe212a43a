/*
 * Holds one app's measurement record as mutable fields behind accessors that first require the
 * scheduler to be initialized and the caller to be on its worker thread; the constructor makes the
 * same check. Each setter compares the new value with the stored one and ORs any difference into
 * dirty. Dirty therefore turns true on the first real change, and no method here sets it back to
 * false. Strings are compared null-safely, and two setters fold empty strings into null before the
 * comparison.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class ClientSettings {
    public final AppServices owner;
    public final String packageNameValue;
    public boolean initialized;
    public String gmpAppId;
    public String appName;
    public String appInstanceId;
    public String firebaseInstanceId;
    public String adIdValue;
    public long sessionCount;
    public long minDuration;
    public long sessionTimeout;
    public long firstEventTime;
    public long sessionEnd;
    public long eventCount;
    public long retryCount;
    public long lastEventTime;
    public long lastSessionStart;
    public long lastSessionCount;
    public long lastOpen;
    public long lastRemove;
    public long firstActive;
    public String appVersionName;
    public boolean analyticsEnabled;
    public Boolean consent;
    public String appIdToken;
    public String pendingToken;
    public long sessionIndex;
    /**
     * Holds a private copy of the last list given to setAudiences, or null.
     */
    public ArrayList audiences;
    public long lastHeartbeat;
    /**
     * Works as a sticky change marker: writing the same value leaves it as it was, and any
     * differing write sets it true.
     */
    public boolean dirty;
    public String dataHash;

    public final void setSessionIndex(long sessionIndex) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // For example, with sessionIndex at 4, setting 4 leaves dirty unchanged, while setting 5
        // makes it true; it stays true even if 4 is written again later.
        dirty |= this.sessionIndex != sessionIndex;
        this.sessionIndex = sessionIndex;
    }

    public final void setMinDuration(long minDuration) {
        // A negative duration throws IllegalArgumentException before the thread check and before
        // any field changes; zero is allowed.
        Preconditions.checkArgument(minDuration >= 0L);
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.minDuration != minDuration;
        this.minDuration = minDuration;
    }

    public final void setFirstActive(long firstActive) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.firstActive != firstActive;
        this.firstActive = firstActive;
    }

    public final void setAnalyticsEnabled(boolean analyticsEnabled) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Booleans follow the same rule: changing enabled from false to true sets dirty, and
        // writing false again afterwards does not clear it.
        dirty |= this.analyticsEnabled != analyticsEnabled;
        this.analyticsEnabled = analyticsEnabled;
    }

    public final void setAdIdValue(String adIdValue) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Objects.equal treats two nulls as equal, so setting null over an already null value does
        // not mark the record dirty.
        dirty |= !Objects.equal(this.adIdValue, adIdValue);
        this.adIdValue = adIdValue;
    }

    public final void setAudiences(List list) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // A list equal element by element changes nothing and is not copied.
        if (!Objects.equal(audiences, list)) {
            dirty = true;
            // Copying keeps later changes to the caller's list out of this record; null is stored
            // as null.
            audiences = list != null ? new ArrayList(list) : null;
        }
    }

    public final boolean isInitialized() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return initialized;
    }

    public final long getLastSessionStart() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return lastSessionStart;
    }

    public final long getSessionCount() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return sessionCount;
    }

    /**
     * Unlike takePendingToken, this leaves the token stored.
     */
    public final String getPendingToken() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return pendingToken;
    }

    /**
     * Reads and clears the token in one step on the worker thread, so each token is handed out
     * once; clearing marks the record dirty only if a token was present.
     */
    public final String takePendingToken() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        String token = pendingToken;
        setPendingToken(null);
        return token;
    }

    /**
     * packageNameValue is final and was checked as non-empty at construction, yet it is still read
     * through the worker-thread check like every other field.
     */
    public final String getPackageName() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return packageNameValue;
    }

    public final String getGmpAppId() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return gmpAppId;
    }

    public final String getAdIdValue() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return adIdValue;
    }

    public final String getAppVersionName() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return appVersionName;
    }

    public final String getFirebaseInstanceId() {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return firebaseInstanceId;
    }

    public final void setSessionCount(long sessionCount) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.sessionCount != sessionCount;
        this.sessionCount = sessionCount;
    }

    public final void setSessionTimeout(long sessionTimeout) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.sessionTimeout != sessionTimeout;
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * Timestamps are stored as given with no ordering check, so a time earlier than the stored one
     * is accepted and marks the record dirty if it differs.
     */
    public final void setLastEventTime(long lastEventTime) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setSessionEnd(long sessionEnd) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.sessionEnd != sessionEnd;
        this.sessionEnd = sessionEnd;
    }

    public final void setFirstEventTime(long firstEventTime) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.firstEventTime != firstEventTime;
        this.firstEventTime = firstEventTime;
    }

    /**
     * Any count is stored, negative ones included; unlike setMinDuration, this setter checks no
     * range.
     */
    public final void setRetryCount(long retryCount) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.retryCount != retryCount;
        this.retryCount = retryCount;
    }

    public final void setLastRemove(long lastRemove) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.lastRemove != lastRemove;
        this.lastRemove = lastRemove;
    }

    public final void setLastOpen(long lastOpen) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.lastOpen != lastOpen;
        this.lastOpen = lastOpen;
    }

    public final void setLastSessionCount(long lastSessionCount) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.lastSessionCount != lastSessionCount;
        this.lastSessionCount = lastSessionCount;
    }

    public final void setLastSessionStart(long lastSessionStart) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.lastSessionStart != lastSessionStart;
        this.lastSessionStart = lastSessionStart;
    }

    public final void setAppInstanceId(String appInstanceId) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= !Objects.equal(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final void setAppIdToken(String appIdToken) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= !Objects.equal(this.appIdToken, appIdToken);
        this.appIdToken = appIdToken;
    }

    public final void setGmpAppId(String gmpAppId) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= !Objects.equal(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final void setAppName(String appName) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // An empty name becomes null before the comparison, so setting "" over a stored null
        // counts as no change and leaves dirty as it was.
        if (true == TextUtils.isEmpty(appName)) {
            appName = null;
        }
        dirty |= !Objects.equal(this.appName, appName);
        this.appName = appName;
    }

    public final void setEventCount(long eventCount) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty |= this.eventCount != eventCount;
        this.eventCount = eventCount;
    }

    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Folds empty input the same way as setAppName: null and "" are both stored as null.
        if (true == TextUtils.isEmpty(firebaseInstanceId)) {
            firebaseInstanceId = null;
        }
        dirty |= !Objects.equal(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public final void setAppVersionName(String appVersionName) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Unlike setAppName, an empty version name is stored as "" and differs from null, so
        // changing null to "" marks the record dirty.
        dirty |= !Objects.equal(this.appVersionName, appVersionName);
        this.appVersionName = appVersionName;
    }

    public final void setPendingToken(String pendingToken) {
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // takePendingToken clears through this setter, so clearing follows the same dirty rule.
        dirty |= !Objects.equal(this.pendingToken, pendingToken);
        this.pendingToken = pendingToken;
    }

    public ClientSettings(AppServices owner, String packageNameValue) {
        // Rejects a null owner or an empty package name first, then requires the worker thread, so
        // the record can only be built there.
        Preconditions.checkNotNull(owner);
        Preconditions.checkNotEmpty(packageNameValue);
        this.owner = owner;
        this.packageNameValue = packageNameValue;
        TaskScheduler scheduler = owner.scheduler;
        AppServices.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
    }
}

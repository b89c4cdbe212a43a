/*
 * Holds one app's measurement metadata as a SafeParcelable so it can be sent between processes,
 * with each value in a public final field. writeToParcel writes every field under a fixed numeric
 * id. CREATOR supplies the reading side, so the ids used here are the contract between writer and
 * reader. Two constructors fill the fields: the first validates and normalises caller input, and
 * the second copies every argument as given.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.connection.ParcelCreator;

public final class AppMetadataParcel extends AbstractSafeParcelable {
    /**
     * Reading side of the parcel; the ids written in writeToParcel must stay in step with what
     * this creator reads.
     */
    public static final Parcelable.Creator<AppMetadataParcel> CREATOR = new ParcelCreator(13);
    /**
     * Never null or empty when built by the first constructor, because Preconditions.checkNotEmpty
     * throws before anything is stored.
     */
    public final String appId;
    public final String packageName;
    public final String gmpAppId;
    public final long creationTimestamp;
    public final String appInstanceId;

    public final long firstOpenTimestamp;
    public final long lastOpenTimestamp;
    public final String appVersion;
    public final boolean measurementEnabled;
    public final boolean analyticsEnabled;

    public final String consentString;
    public final long sessionTimeout;
    public final long sampleRate;
    public final int sessionCount;
    public final boolean debugEnabled;
    public final boolean limitedAdTracking;
    public final String referrer;

    public final Boolean optedIn;
    public final long timeoutValue;
    /**
     * Raw List that writeToParcel writes with writeStringList, so its elements are expected to be
     * strings.
     */
    public final List eventList;
    public final String userPropertyName;
    public final String eventName;
    public final String origin;
    public final String extra;

    /**
     * Builds metadata from caller input. creationTimestamp is the fourth argument here but the
     * tenth in the other constructor, so the two are not interchangeable by position. There are no
     * sessionTimeout or userPropertyName parameters.
     */
    public AppMetadataParcel(String appId, String packageName, String gmpAppId, long creationTimestamp, String appInstanceId, long firstOpenTimestamp, long lastOpenTimestamp, String appVersion, boolean measurementEnabled, boolean analyticsEnabled, String consentString, long sampleRate, int sessionCount, boolean debugEnabled, boolean limitedAdTracking, String referrer, Boolean optedIn, long timeoutValue, List eventList, String eventName, String origin, String extra) {
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // Turns both null and "" into null, so writeToParcel, which skips null strings, leaves
        // field 3 out entirely instead of writing an empty string.
        this.packageName = !TextUtils.isEmpty(packageName) ? packageName : null;
        this.gmpAppId = gmpAppId;
        this.creationTimestamp = creationTimestamp;
        this.appInstanceId = appInstanceId;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.consentString = consentString;
        // Fixed at 0 on this path whatever the caller has; only the second constructor can set a
        // session timeout.
        this.sessionTimeout = 0L;
        this.sampleRate = sampleRate;
        this.sessionCount = sessionCount;
        this.debugEnabled = debugEnabled;
        this.limitedAdTracking = limitedAdTracking;
        this.referrer = referrer;
        this.optedIn = optedIn;
        this.timeoutValue = timeoutValue;
        this.eventList = eventList;
        // Always null on this path; only the second constructor can carry a user property name.
        this.userPropertyName = null;
        this.eventName = eventName;
        this.origin = origin;
        this.extra = extra;
    }

    /**
     * Writes all fields inside one object header. Ids do not follow declaration order; for
     * example, creationTimestamp goes under 11, after the two booleans. The reader matches values
     * by id, so renumbering or reusing an id breaks compatibility with parcels already written.
     * Every string write passes false, so a null string or list is left out of the parcel rather
     * than written as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the header and returns its position. finishObjectHeader at the end back-fills
        // the total size from that position, so it must remain the last call.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        SafeParcelWriter.writeString(parcel, 3, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 4, this.gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 5, this.appInstanceId, false);
        SafeParcelWriter.writeLong(parcel, 6, this.firstOpenTimestamp);
        SafeParcelWriter.writeLong(parcel, 7, this.lastOpenTimestamp);
        SafeParcelWriter.writeString(parcel, 8, this.appVersion, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.measurementEnabled);
        SafeParcelWriter.writeBoolean(parcel, 10, this.analyticsEnabled);
        SafeParcelWriter.writeLong(parcel, 11, this.creationTimestamp);
        SafeParcelWriter.writeString(parcel, 12, this.consentString, false);
        SafeParcelWriter.writeLong(parcel, 13, this.sessionTimeout);
        SafeParcelWriter.writeLong(parcel, 14, this.sampleRate);
        SafeParcelWriter.writeInt(parcel, 15, this.sessionCount);
        SafeParcelWriter.writeBoolean(parcel, 16, this.debugEnabled);
        SafeParcelWriter.writeBoolean(parcel, 18, this.limitedAdTracking);
        SafeParcelWriter.writeString(parcel, 19, this.referrer, false);
        // optedIn is tri-state. When it is null nothing is written, so the reader sees the field
        // as absent. True and false are written by hand as a header int followed by 1 or 0.
        Boolean bool = this.optedIn;
        if (bool != null) {
            parcel.writeInt(262165);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.writeLong(parcel, 22, this.timeoutValue);
        SafeParcelWriter.writeStringList(parcel, 23, this.eventList, false);
        SafeParcelWriter.writeString(parcel, 24, this.userPropertyName, false);
        SafeParcelWriter.writeString(parcel, 25, this.eventName, false);
        SafeParcelWriter.writeString(parcel, 26, this.origin, false);
        SafeParcelWriter.writeString(parcel, 27, this.extra, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Copies every argument as given. It skips the appId check, the packageName normalisation and
     * the fixed sessionTimeout and userPropertyName of the other constructor, so callers must pass
     * values that are already valid.
     */
    public AppMetadataParcel(String appId, String packageName, String gmpAppId, String appInstanceId, long firstOpenTimestamp, long lastOpenTimestamp, String appVersion, boolean measurementEnabled, boolean analyticsEnabled, long creationTimestamp, String consentString, long sessionTimeout, long sampleRate, int sessionCount, boolean debugEnabled, boolean limitedAdTracking, String referrer, Boolean optedIn, long timeoutValue, ArrayList eventList, String userPropertyName, String eventName, String origin, String extra) {
        this.appId = appId;
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.creationTimestamp = creationTimestamp;
        this.appInstanceId = appInstanceId;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.consentString = consentString;
        this.sessionTimeout = sessionTimeout;
        this.sampleRate = sampleRate;
        this.sessionCount = sessionCount;
        this.debugEnabled = debugEnabled;
        this.limitedAdTracking = limitedAdTracking;
        this.referrer = referrer;
        this.optedIn = optedIn;
        this.timeoutValue = timeoutValue;
        this.eventList = eventList;
        this.userPropertyName = userPropertyName;
        this.eventName = eventName;
        this.origin = origin;
        this.extra = extra;
    }
}

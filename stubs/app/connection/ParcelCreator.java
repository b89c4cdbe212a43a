// Stands in for the analytics SDK's merged SafeParcel creator; kind 13 is
// app.measurement.AppMetadataParcel, the only kind named here (fields by the tags its
// writeToParcel uses).
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.measurement.AppMetadataParcel;

/**
 * Builds an AppMetadataParcel whatever kind it was made with, and kind is never read; a merged
 * SafeParcel creator in the SDK switches on its kind to build a different parcel class for each.
 */
public final class ParcelCreator implements Parcelable.Creator<AppMetadataParcel> {
    public final int kind;

    public ParcelCreator(int kind) { this.kind = kind; }

    @Override
    public AppMetadataParcel createFromParcel(Parcel parcel) {
        String appId = null, packageName = null, gmpAppId = null, appInstanceId = null, appVersion = null;
        String consentString = null, referrer = null, userPropertyName = null, eventName = null, origin = null, extra = null;
        long firstOpen = 0, lastOpen = 0, creation = 0, sessionTimeout = 0, sampleRate = 0, timeoutValue = 0;
        boolean measurementEnabled = true, analyticsEnabled = false, debugEnabled = false, limitedAdTracking = false;
        int sessionCount = 0;
        Boolean optedIn = null;
        ArrayList<String> eventList = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: appId = SafeParcelReader.createString(parcel, header); break;
                case 3: packageName = SafeParcelReader.createString(parcel, header); break;
                case 4: gmpAppId = SafeParcelReader.createString(parcel, header); break;
                case 5: appInstanceId = SafeParcelReader.createString(parcel, header); break;
                case 6: firstOpen = SafeParcelReader.readLong(parcel, header); break;
                case 7: lastOpen = SafeParcelReader.readLong(parcel, header); break;
                case 8: appVersion = SafeParcelReader.createString(parcel, header); break;
                case 9: measurementEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: analyticsEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: creation = SafeParcelReader.readLong(parcel, header); break;
                case 12: consentString = SafeParcelReader.createString(parcel, header); break;
                case 13: sessionTimeout = SafeParcelReader.readLong(parcel, header); break;
                case 14: sampleRate = SafeParcelReader.readLong(parcel, header); break;
                case 15: sessionCount = SafeParcelReader.readInt(parcel, header); break;
                case 16: debugEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: limitedAdTracking = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: referrer = SafeParcelReader.createString(parcel, header); break;
                case 21: optedIn = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: timeoutValue = SafeParcelReader.readLong(parcel, header); break;
                case 23: eventList = SafeParcelReader.createStringList(parcel, header); break;
                case 24: userPropertyName = SafeParcelReader.createString(parcel, header); break;
                case 25: eventName = SafeParcelReader.createString(parcel, header); break;
                case 26: origin = SafeParcelReader.createString(parcel, header); break;
                case 27: extra = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppMetadataParcel(appId, packageName, gmpAppId, appInstanceId, firstOpen, lastOpen, appVersion,
                measurementEnabled, analyticsEnabled, creation, consentString, sessionTimeout, sampleRate, sessionCount,
                debugEnabled, limitedAdTracking, referrer, optedIn, timeoutValue, eventList, userPropertyName, eventName,
                origin, extra);
    }

    @Override
    public AppMetadataParcel[] newArray(int size) { return new AppMetadataParcel[size]; }
}

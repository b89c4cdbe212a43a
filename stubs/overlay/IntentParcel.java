// Stands in for the Mobile Ads SDK's ad launcher intent info parcel;
// its CREATOR is app.parcel.ParcelableCreator kind 15, which reads what writeToParcel writes.
package overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelableCreator;

public final class IntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelableCreator(15);
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String action;
    public final String intentFlags;
    public final String data;
    public final Intent intent;
    public final IBinder launcherListener;
    public final boolean useLaunchIntent;

    public IntentParcel(String url, String mimeType, String packageName, String className, String action, String intentFlags, String data, Intent intent, IBinder launcherListener, boolean useLaunchIntent) {
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.action = action;
        this.intentFlags = intentFlags;
        this.data = data;
        this.intent = intent;
        this.launcherListener = launcherListener;
        this.useLaunchIntent = useLaunchIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, url, false);
        SafeParcelWriter.writeString(parcel, 3, mimeType, false);
        SafeParcelWriter.writeString(parcel, 4, packageName, false);
        SafeParcelWriter.writeString(parcel, 5, className, false);
        SafeParcelWriter.writeString(parcel, 6, action, false);
        SafeParcelWriter.writeString(parcel, 7, intentFlags, false);
        SafeParcelWriter.writeString(parcel, 8, data, false);
        SafeParcelWriter.writeParcelable(parcel, 9, intent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 10, launcherListener, false);
        SafeParcelWriter.writeBoolean(parcel, 11, useLaunchIntent);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

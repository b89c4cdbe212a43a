// Stands in for the Mobile Ads SDK's client app info parcel;
// its CREATOR is app.parcel.ParcelableCreator kind 3, which reads what writeToParcel writes.
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelableCreator;

public final class AppInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new ParcelableCreator(3);
    public final String versionCode;
    public final String versionName;

    public AppInfoParcel(String versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, versionCode, false);
        SafeParcelWriter.writeString(parcel, 2, versionName, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

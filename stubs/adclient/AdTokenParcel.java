// Stands in for the Mobile Ads SDK's search ad request parcel;
// its CREATOR is app.parcel.ParcelableCreator kind 8, which reads what writeToParcel writes.
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelableCreator;

public final class AdTokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdTokenParcel> CREATOR = new ParcelableCreator(8);
    public final String query;

    public AdTokenParcel(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 15, query, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

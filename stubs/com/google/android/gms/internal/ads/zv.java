// Stands in for the Mobile Ads SDK's version info parcel (tag 14 of AdOverlayInfoParcel).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries four version values as a safe parcel under field ids 2 to 5. The reader skips unknown
 * ids and checks the object's end, and leaves any absent field at null, 0 or false.
 */
public final class zv extends AbstractSafeParcelable {
    public final String afmaVersion;
    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean isClientJar;

    public zv(String afmaVersion, int buddyApkVersion, int clientJarVersion, boolean isClientJar) {
        this.afmaVersion = afmaVersion;
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.isClientJar = isClientJar;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, afmaVersion, false);
        SafeParcelWriter.writeInt(parcel, 3, buddyApkVersion);
        SafeParcelWriter.writeInt(parcel, 4, clientJarVersion);
        SafeParcelWriter.writeBoolean(parcel, 5, isClientJar);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<zv> CREATOR = new Parcelable.Creator<zv>() {
        @Override
        public zv createFromParcel(Parcel parcel) {
            String afmaVersion = null;
            int buddyApkVersion = 0, clientJarVersion = 0;
            boolean isClientJar = false;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: afmaVersion = SafeParcelReader.createString(parcel, header); break;
                    case 3: buddyApkVersion = SafeParcelReader.readInt(parcel, header); break;
                    case 4: clientJarVersion = SafeParcelReader.readInt(parcel, header); break;
                    case 5: isClientJar = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zv(afmaVersion, buddyApkVersion, clientJarVersion, isClientJar);
        }

        @Override
        public zv[] newArray(int size) { return new zv[size]; }
    };
}

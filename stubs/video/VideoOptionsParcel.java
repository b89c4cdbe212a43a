// Stands in for the Mobile Ads SDK's interstitial ad parameter parcel;
// its CREATOR is app.parcel.ParcelableCreator kind 18, which reads what writeToParcel writes.
package video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelableCreator;

public final class VideoOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new ParcelableCreator(18);
    public final boolean startMuted;
    public final boolean customControlsEnabled;
    public final String externalResource;
    public final boolean controlsEnabled;
    public final float customControls;
    public final int orientation;
    public final boolean autoPlay;
    public final boolean autoMute;
    public final boolean autoRefresh;

    public VideoOptionsParcel(boolean startMuted, boolean customControlsEnabled, String externalResource, boolean controlsEnabled, float customControls, int orientation, boolean autoPlay, boolean autoMute, boolean autoRefresh) {
        this.startMuted = startMuted;
        this.customControlsEnabled = customControlsEnabled;
        this.externalResource = externalResource;
        this.controlsEnabled = controlsEnabled;
        this.customControls = customControls;
        this.orientation = orientation;
        this.autoPlay = autoPlay;
        this.autoMute = autoMute;
        this.autoRefresh = autoRefresh;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, customControlsEnabled);
        SafeParcelWriter.writeString(parcel, 4, externalResource, false);
        SafeParcelWriter.writeBoolean(parcel, 5, controlsEnabled);
        SafeParcelWriter.writeFloat(parcel, 6, customControls);
        SafeParcelWriter.writeInt(parcel, 7, orientation);
        SafeParcelWriter.writeBoolean(parcel, 8, autoPlay);
        SafeParcelWriter.writeBoolean(parcel, 9, autoMute);
        SafeParcelWriter.writeBoolean(parcel, 10, autoRefresh);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

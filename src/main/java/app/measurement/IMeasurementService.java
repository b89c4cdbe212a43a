/*
 * Binder interface to a measurement service. Most calls carry an app metadata parcel and write or
 * read user properties, conditional user properties, events, consent or screen data.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {

    void setUserProperty(UserAttributeParcel atom, AppMetadataParcel meta);

    void setConditionalUserProperty(ConditionalUserProperty notification, AppMetadataParcel meta);

    /**
     * Returns raw bytes for the event, and takes a package name instead of a metadata parcel.
     */
    byte[] performAction(EventParcel action, String packageName);

    String getAppInstanceId(AppMetadataParcel attribute);

    /**
     * Unlike getUserPropertiesFiltered, this takes no metadata parcel.
     */
    List getUserProperties(String origin, String name, String value, boolean correlationId);

    void dispatchEvent(EventParcel action, AppMetadataParcel attribute);

    /**
     * The only method here declared to throw RemoteException.
     */
    void sendCurrentScreen(long id, String type, String payload, String origin) throws RemoteException;

    void setConsent(Bundle values, AppMetadataParcel attribute);

    void fetchConfig(AppMetadataParcel attribute);

    void disconnect(AppMetadataParcel meta);

    List getUserPropertiesFiltered(String origin, String name, boolean isInternal, AppMetadataParcel meta);

    List getConditionalUserPropertiesByOrigin(String origin, String name, String payload);

    List getConditionalUserProperties(String origin, String name, AppMetadataParcel meta);

    void registerApp(AppMetadataParcel meta);

    void resetData(AppMetadataParcel context);
}

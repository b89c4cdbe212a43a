package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable user property. At most one of longValue, doubleValue and stringValue is set;
 * valueType records the parcel layout.
 */
public final class UserAttributeParcel extends AbstractSafeParcelable {

    public final String name;
    public final String origin;
    public final String stringValue;
    public final long timestamp;
    public final int valueType;
    public final Double doubleValue;
    public final Long longValue;

    public UserAttributeParcel(RawUserAttribute userProperty) {
        this(userProperty.timestamp, userProperty.value, userProperty.name, userProperty.origin);
    }

    public UserAttributeParcel(int valueType, String stringValue, long timestamp, Long longValue, Float doubleValue, String floatValue, String doubleValueContainer, Double longValueType) {
        this.valueType = valueType;
        this.name = stringValue;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 parcels stored the number as Float; it is widened to Double so later code sees
        // one numeric type.
        if (valueType == 1) {
            this.doubleValue = doubleValue != null ? Double.valueOf(doubleValue) : null;
        } else {
            this.doubleValue = longValueType;
        }
        this.stringValue = floatValue;
        this.origin = doubleValueContainer;
    }

    public UserAttributeParcel(long timestamp, Object longValue, String type, String doubleValue) {
        // Name must be non-empty; the value type decides which single field is filled.
        Preconditions.checkNotEmpty(type);
        this.valueType = 2;
        this.name = type;
        this.timestamp = timestamp;
        this.origin = doubleValue;
        // Null clears the property: all value fields stay null.
        if (longValue == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (longValue instanceof Long) {
            this.longValue = (Long) longValue;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (longValue instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) longValue;
        } else if (longValue instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) longValue;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Checks long, then double, then string; null when the property is cleared.
     */
    public final Object getValue() {
        Long doubleValue = this.longValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        Double stringType = this.doubleValue;
        if (stringType != null) {
            return stringType;
        }
        String value = this.stringValue;
        if (value != null) {
            return value;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel context, int other) {
        s3.b0_2.b(this, context);
    }

    /**
     * Argument 12 selects which parcel type the shared creator builds.
     */
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new s3.b0_2(12);
}

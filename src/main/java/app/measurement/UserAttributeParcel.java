/*
 * Parcelable holder for one named user attribute with a timestamp and origin, whose value is split
 * across long, double and string fields. Constructors fill those fields, getValue reads them back,
 * and writing to or creating from a Parcel goes through s3.b0_2.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttributeParcel extends AbstractSafeParcelable {

    public final String name;
    public final String origin;
    public final String stringValue;
    public final long timestamp;
    public final int valueType;
    public final Double doubleValue;
    public final Long longValue;

    public UserAttributeParcel(RawUserAttribute userProperty) {
        // Delegates to the four-argument constructor, so the raw value must be a Long, String,
        // Double or null, and the name must not be empty.
        this(userProperty.timestamp, userProperty.value, userProperty.name, userProperty.origin);
    }

    public UserAttributeParcel(int valueType, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.valueType = valueType;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For valueType 1 the float argument replaces doubleValue; for example, 1.5f is stored as
        // 1.5.
        if (valueType == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        // A null or empty name throws before any field is set.
        Preconditions.checkNotEmpty(name);
        this.valueType = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * When several fields are set, long takes precedence over double, and double over string.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String value = this.stringValue;
        if (value != null) {
            return value;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        s3.b0_2.b(this, parcel);
    }

    /**
     * Rebuilds instances from a Parcel using the same helper class that writeToParcel uses.
     */
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new s3.b0_2(12);
}

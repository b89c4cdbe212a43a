// Stands in for a Mobile Ads SDK parcel of a name and a string value.
package values;

public final class NamedValueParcel {
    public final String name;
    public final String value;

    public NamedValueParcel(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

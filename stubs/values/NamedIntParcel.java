// Stands in for a Mobile Ads SDK parcel of a name and an int value.
package values;

public final class NamedIntParcel {
    public final String name;
    public final int value;

    public NamedIntParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }
}

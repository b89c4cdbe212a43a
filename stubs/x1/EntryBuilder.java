// Stand-in for Crashlytics' CrashlyticsReport...BinaryImage.Builder (an AutoValue builder): the parsed
// fields of one binary image; build() fails when a required one is missing.
package x1;

public final class EntryBuilder {
    public final int kind;
    public String uuid;
    public Long size;
    public String name;
    public Long baseAddress;

    public EntryBuilder(int kind) { this.kind = kind; }

    /**
     * Returns the builder, not a new BinaryImage.
     */
    public EntryBuilder build() {
        String missing = "";
        if (baseAddress == null) missing += " baseAddress";
        if (size == null) missing += " size";
        if (name == null) missing += " name";
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return this;
    }
}

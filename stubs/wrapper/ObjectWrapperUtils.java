// Stand-in name for com.google.android.gms.dynamic.ObjectWrapper's unwrap.
package wrapper;

public final class ObjectWrapperUtils {
    private ObjectWrapperUtils() {}

    public static Object unwrap(WrappedObject wrapped) { return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapped); }
}

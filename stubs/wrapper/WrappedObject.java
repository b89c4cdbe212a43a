// Stand-in name for com.google.android.gms.dynamic.IObjectWrapper.
package wrapper;

public interface WrappedObject extends com.google.android.gms.dynamic.IObjectWrapper {}

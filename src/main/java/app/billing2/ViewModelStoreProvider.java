/*
 * Supplies one of two activity-scoped objects on demand from a(). Kind 0 returns the activity's
 * default ViewModelProvider.Factory, and any other kind returns its ViewModelStore. Each call
 * reads the value from the activity again instead of caching it.
 */
package app.billing2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import i8.f_2;
import h8.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends f_2 implements a_2 {
    public final int kind;
    public final androidx.activity.ComponentActivity owner;

    public ViewModelStoreProvider(androidx.activity.ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // h8.a_2
    public final Object a() {
        int kind = this.kind;
        androidx.activity.ComponentActivity owner = this.owner;
        switch (kind) {
            case 0:
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                // A null factory fails here with a NullPointerException rather than being
                // returned.
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            default:
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
        }
    }
}

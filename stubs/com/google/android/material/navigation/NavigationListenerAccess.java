// Stands in for the optimiser's inlined read of NavigationView.listener (package-private, no getter).
package com.google.android.material.navigation;

public final class NavigationListenerAccess {
    private NavigationListenerAccess() {
    }

    public static NavigationView.OnNavigationItemSelectedListener listener(NavigationView view) {
        return view.listener;
    }
}

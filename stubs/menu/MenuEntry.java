// Stands in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one showing menu.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuEntry {
    public final MenuBuilder menu;

    public MenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}

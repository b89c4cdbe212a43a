// Stands in for CascadingMenuPopup's hover runnable: closes the next showing menu, then opens the
// hovered item's submenu.
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubMenuTask implements Runnable {
    private final MenuEntry next;
    private final MenuItem item;
    private final MenuBuilder menu;
    private final int flags;

    public SubMenuTask(Object owner, MenuEntry next, MenuItem item, MenuBuilder menu, int flags) {
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (next != null) {
            // The real runnable uses close(false) here.
            next.menu.close(true);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4 | flags);
        }
    }
}

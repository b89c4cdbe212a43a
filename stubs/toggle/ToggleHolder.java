// Stand-in for an unidentified library toggle; lock is R8's class-init trigger field.
package toggle;

public class ToggleHolder {
    public static final int lock = 0;
    public boolean on;

    public void update(boolean on) {
        this.on = on;
    }
}

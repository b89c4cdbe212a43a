// Stand-in for Material DropdownMenuEndIconDelegate's end-icon activation.
package dropdown;

public class DropdownHelper {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}

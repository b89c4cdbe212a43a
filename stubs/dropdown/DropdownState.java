// Stand-in for Material DropdownMenuEndIconDelegate's popup-showing state.
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropdownState {
    public AutoCompleteTextView textView;
    public boolean popupShowing;
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

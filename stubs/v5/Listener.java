// Stand-in for an interface of another lambda the optimiser merged into EntryJsonAdapter.
package v5;

import androidx.emoji2.text.s;

public interface Listener {
    void addListener(s listener);
}

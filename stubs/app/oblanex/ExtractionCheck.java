// Stands in for Play Asset Delivery's extractor gate check (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

import android.os.Bundle;

public class ExtractionCheck {
    private final Bundle tasks;

    public ExtractionCheck(ExtractionGate gate, Bundle tasks, int kind) {
        this.tasks = tasks;
    }

    public Boolean run() {
        return tasks != null && !tasks.isEmpty();
    }
}

/*
 * Carries the filtered records the list shows once the read has finished.
 */
package usagestate;

import java.util.List;

public final class LoadedState implements RecordsState {
    public final List records;

    public LoadedState(List records) {
        this.records = records;
    }
}

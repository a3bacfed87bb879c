/*
 * An immutable holder of a record's title, description and aliases. RecordsAdapter labels rows by
 * title, and the aliases list is kept as passed in.
 */
package records;

import java.util.List;

/**
 * A usage record as the records list shows it: its title, an optional description and the other
 * names it goes by.
 */
public final class RecordEntry {
    public final String title;
    public final String description;
    public final List<String> aliases;

    public RecordEntry(String title, String description, List<String> aliases) {
        this.title = title;
        this.description = description;
        this.aliases = aliases;
    }
}

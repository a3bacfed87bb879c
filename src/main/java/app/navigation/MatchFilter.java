/*
 * Returns a Boolean telling whether an item matches the captured query, with the item type chosen
 * by label. Label 0 tests exact equality with a string and label 1 with a Pair's first value.
 * Label 3 does case-insensitive substring matching on an AppEntry, and every other label matches
 * against a RecordEntry's aliases, description and title.
 */
package app.navigation;

import app.media.util.ObjectChecks;
import apps.AppEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import records.RecordEntry;
import text.StringsKt;

public final class MatchFilter extends app.media.util.Lambda implements functions.Function1 {
    public final int label;
    public final String query;

    public MatchFilter(int i, String str) {
        super(1);
        this.label = i;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        String str = this.query;
        switch (this.label) {
            case 0:
                return Boolean.valueOf(ObjectChecks.areEqual((String) obj, str));
            case 1:
                return Boolean.valueOf(ObjectChecks.areEqual(((app.result.Pair) obj).first, str));
            case 3:
                {
                    AppEntry appEntry = (AppEntry) obj;
                    // An entry matches when its label or its package name contains the query,
                    // ignoring case.
                    return StringsKt.contains(appEntry.label, str, true) || StringsKt.contains(appEntry.info.packageName, str, true) ? true : z;
                }
            // Label 2 and every label not handled above land here and treat the argument as a
            // RecordEntry.
            default:
                {
                    RecordEntry entry = (RecordEntry) obj;
                    List aliases = entry.aliases;
                    // Aliases come first: the first alias containing the query, ignoring case,
                    // returns TRUE. An empty alias list skips straight to description and title.
                    if (!(aliases instanceof Collection) || !aliases.isEmpty()) {
                        Iterator it = aliases.iterator();
                        while (it.hasNext()) {
                            if (StringsKt.contains((String) it.next(), str, true)) {
                                return Boolean.TRUE;
                            }
                        }
                    }

                    String description = entry.description;
                    // Parsed as (description present and containing the query) or (title
                    // containing the query). A null description still lets the title match, so
                    // query "cam" matches title "Camera" with no description.
                    if (description != null && StringsKt.contains(description, str, true) || StringsKt.contains(entry.title, str, true)) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
        }
    }
}

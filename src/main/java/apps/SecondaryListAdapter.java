/*
 * Shows each AppEntry by its label, as the primary list's adapter does.
 */
package apps;

import appitems.LabelListAdapter;

public final class SecondaryListAdapter extends LabelListAdapter {
    @Override
    public CharSequence label(Object item) {
        return ((AppEntry) item).label;
    }
}

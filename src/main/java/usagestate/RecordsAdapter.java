/*
 * Labels each records row with its RecordEntry title; an item of any other type fails the cast.
 */
package usagestate;

import appitems.LabelListAdapter;

import records.RecordEntry;

public final class RecordsAdapter extends LabelListAdapter {
    @Override
    public CharSequence label(Object item) {
        return ((RecordEntry) item).title;
    }
}

/*
 * Holds a single fixed text row submitted in its constructor. Each item is the CharSequence
 * itself, so label returns it unchanged.
 */
package apps;

import java.util.Collections;

import appitems.LabelListAdapter;

/**
 * One row that the app list shows or leaves out as a whole.
 */
public final class ToggledAdapter extends LabelListAdapter {
    public ToggledAdapter(CharSequence text) {
        submitList(Collections.singletonList(text), null);
    }

    @Override
    public CharSequence label(Object item) {
        return (CharSequence) item;
    }
}

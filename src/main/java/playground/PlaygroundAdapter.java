package playground;

import appitems.LabelListAdapter;

public final class PlaygroundAdapter extends LabelListAdapter {
    @Override
    public CharSequence label(Object item) {
        return ((PlaygroundItem) item).title;
    }
}

/*
 * Labels each template row with the item's string form, or "null" for a null item.
 */
package templates;

import appitems.LabelListAdapter;

public final class TemplatesAdapter extends LabelListAdapter {
    @Override
    public CharSequence label(Object item) {
        return String.valueOf(item);
    }
}

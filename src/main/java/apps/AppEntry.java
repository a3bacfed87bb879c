/*
 * Wraps a PackageInfo with its display label and enabled flag. getKey returns the package name, so
 * two entries for the same package share a key.
 */
package apps;

import android.content.pm.PackageInfo;

import appitems.KeyedItem;

/**
 * An installed app as the app lists show it; enabled apps make the primary list.
 */
public final class AppEntry implements KeyedItem {
    public final PackageInfo info;
    public final String label;
    public final boolean enabled;

    public AppEntry(PackageInfo info, String label, boolean enabled) {
        this.info = info;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public Object getKey() {
        return info.packageName;
    }
}

package me.gm.cleaner.plugin.module.appmanagement;

import androidx.fragment.app.b0_2;

import java.util.ArrayList;
import java.util.List;

import apps.AppEntry;

/**
 * Manages the apps: enabled ones first, then the rest; args.key names the app the screen was opened for.
 */
public class AppFragment extends b0_2 {
    public final List<AppEntry> items = new ArrayList<>();
    public Args args = new Args(null);

    public final Args getArgs() {
        return args;
    }

    // The enabled entries (m) and the others (n), each in list order.
    public static v7.d_2 splitItems(AppFragment fragment) {
        List<AppEntry> enabled = new ArrayList<>();
        List<AppEntry> others = new ArrayList<>();
        for (AppEntry entry : fragment.items) {
            (entry.enabled ? enabled : others).add(entry);
        }
        return new v7.d_2(enabled, others);
    }

    public static final class Args {
        public final String key;

        public Args(String key) {
            this.key = key;
        }
    }
}

package me.gm.cleaner.plugin.module.settings;

import androidx.fragment.app.b0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rule templates by name.
 */
public class TemplatesFragment extends b0_2 {
    public final List<String> templates = new ArrayList<>();

    // A copy, so the list submitted does not change under the adapter.
    public static List<String> getTemplates(TemplatesFragment fragment) {
        return new ArrayList<>(fragment.templates);
    }
}

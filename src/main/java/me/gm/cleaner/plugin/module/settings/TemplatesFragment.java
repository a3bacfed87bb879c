/*
 * Shows the saved template names in a plain label list, filled by a FragmentAction over the
 * adapter. The names come from the "templates" string set in AppGlobals.preferences and are copied
 * through a TreeSet, which sorts them and drops duplicates.
 */
package me.gm.cleaner.plugin.module.settings;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.gallery.PreferenceOwner;
import app.navigation.FragmentAction;
import app.ui.ViewUtils;

import data.AppGlobals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import templates.TemplatesAdapter;

/**
 * Lists the rule templates by name.
 */
public class TemplatesFragment extends Fragment {
    /**
     * Kept in a field so the same adapter serves the list view and every refresh.
     */
    public final TemplatesAdapter adapter = new TemplatesAdapter();

    // Read from the preferences on each call, in name order, as the stored set keeps none.
    public static List<String> getTemplates(TemplatesFragment fragment) {
        // For example, a stored {"b", "a", "B"} gives ["B", "a", "b"], since String ordering puts
        // capitals first; a missing key gives an empty list.
        return new ArrayList<>(new TreeSet<>(AppGlobals.preferences.getStringSet("templates", Set.of())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ViewUtils.verticalList(requireContext(), adapter);
    }

    // Listed now, and again on each preference change for as long as the view lives.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentAction refresh = new FragmentAction(adapter, 5, this);
        refresh.invoke(new SparseArray<>());
        getViewLifecycleOwner().initialize();
        new PreferenceOwner(getViewLifecycleOwner().mLifecycleRegistry, refresh);
    }
}

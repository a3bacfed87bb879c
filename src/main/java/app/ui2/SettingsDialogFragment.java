/*
 * Edits a PathListPreference's paths in a dialog before they are saved. onCreate registers the
 * document-tree launcher and copies the preference's paths into paths, which the adapter shows.
 * updatePaths is the one place that replaces that list and resubmits it. onCreateDialog builds the
 * list above Add, Cancel and OK buttons, and OK opens the lazily made warning dialog rather than
 * closing. onDialogClosed writes paths back only on a positive result, so a cancel leaves the
 * preference as it was.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.result.SynchronizedLazy;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.module.settings.preference.PathListPreference;

import androidx.preference.PreferenceDialogFragmentCompat;

/**
 * Edits the paths of a PathListPreference: rows can be removed, the add button picks a document
 * tree, and the preference keeps the edited paths only when the warning dialog is confirmed.
 */
public final class SettingsDialogFragment extends PreferenceDialogFragmentCompat {
    /** Request code of the document-tree picker. */
    public static final int REQUEST_CODE = 1;

    /**
     * Shows paths; it is fed only through updatePaths.
     */
    public final StringListAdapter adapter = new StringListAdapter(this);
    /**
     * Made on the first OK tap and kept, so later taps reuse the same dialog.
     */
    public final SynchronizedLazy warningDialog = new SynchronizedLazy(new DialogOrPickerFactory(this, 0)::invoke);
    /** The edited paths, not yet saved. */
    public List paths = new ArrayList();
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the fragment
     * starts.
     */
    public ActivityResultLauncher resultLauncher;

    public static SettingsDialogFragment newInstance(PathListPreference preference) {
        SettingsDialogFragment fragment = new SettingsDialogFragment();
        // Set directly on the new fragment; onCreate reads it back.
        fragment.preference = preference;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncher = registerForActivityResult(new DocumentTreeCallback(this), new ActivityResultContracts.OpenDocumentTree());
        // DialogOrPickerFactory with 1 yields the preference being edited.
        PathListPreference preference = (PathListPreference) new DialogOrPickerFactory(this, 1).invoke();
        // A copy, so additions and removals change only paths until the edit is confirmed.
        updatePaths(new ArrayList(preference.paths));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        LinearLayout buttons = new LinearLayout(context);
        addButton(buttons, R.string.add, new ClickDispatcher(this, 1));
        addButton(buttons, android.R.string.cancel, new ClickDispatcher(this, 0));
        // OK shows the warning dialog instead of closing this one.
        addButton(buttons, android.R.string.ok, view -> ((Dialog) warningDialog.getValue()).show());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the list only the space the buttons leave, so a long
        // list never pushes them out of view.
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(buttons);
        // The dialog uses this fragment's theme.
        OwnerDialog dialog = new OwnerDialog(this, context, mTheme);
        dialog.setContentView(content);
        return dialog;
    }

    private static void addButton(LinearLayout parent, int text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
    }

    public Dialog currentDialog() {
        return requireDialog();
    }

    public void updatePaths(List newPaths) {
        // paths and the adapter change together, so what is shown is always what would be saved.
        paths = newPaths;
        adapter.submitList(newPaths, null);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        // A cancel or a dismiss gives false and leaves the preference untouched.
        if (positiveResult) {
            ((PathListPreference) getPreference()).setPaths(paths);
        }
    }
}

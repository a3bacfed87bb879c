// Stand-in for AndroidX Preference's PreferenceFragmentCompat: preferences are added in code; each row is a plain title and summary.
package androidx.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class PreferenceFragmentCompat extends Fragment {
    final ArrayList<Preference> preferences = new ArrayList<>();
    RecyclerView listView;
    // PreferenceGroupAdapter
    final RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public int itemCount() {
            return preferences.size();
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Preference preference = preferences.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(preference.mTitle);
            ((TextView) row.getChildAt(1)).setText(preference.getSummary());
            row.setOnClickListener(view -> preference.onClick());
        }
    };

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    /**
     * This is abstract here, while AndroidX's default opens the built-in dialog for its own
     * preference types.
     */
    public abstract void onDisplayPreferenceDialog(Preference preference);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rootKey is always null here, while AndroidX passes the root key from the fragment's
        // arguments.
        onCreatePreferences(savedInstanceState, null);
    }

    // getPreferenceScreen().addPreference
    public void addPreference(Preference preference) {
        preference.screen = this;
        preferences.add(preference);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new RecyclerView(requireContext());
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        listView.setAdapter(adapter);
        return listView;
    }

    public final RecyclerView getListView() {
        return listView;
    }
}

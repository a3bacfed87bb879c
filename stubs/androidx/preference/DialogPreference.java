// Stand-in for AndroidX Preference's DialogPreference.
package androidx.preference;

import android.content.Context;

public class DialogPreference extends Preference {
    public DialogPreference(Context context, String key) {
        super(context, key);
    }

    @Override
    protected void onClick() {
        screen.onDisplayPreferenceDialog(this);
    }
}

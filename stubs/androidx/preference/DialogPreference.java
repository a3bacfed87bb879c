// Stand-in for AndroidX Preference's DialogPreference: a click asks the screen holding it to display its dialog.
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

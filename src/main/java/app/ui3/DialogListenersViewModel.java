/*
 * View model holding the click listener sets, so they live in the view model store rather than in
 * one dialog instance; LinkedHashSet keeps insertion order and drops duplicates.
 */
package app.ui3;

import android.app.Application;

import java.util.LinkedHashSet;

public final class DialogListenersViewModel extends androidx.lifecycle.AndroidViewModel {
    public final LinkedHashSet positiveListeners;
    public final LinkedHashSet negativeListeners;

    public DialogListenersViewModel(Application application) {
        super(application);
        this.positiveListeners = new LinkedHashSet<>();
        this.negativeListeners = new LinkedHashSet<>();
    }
}

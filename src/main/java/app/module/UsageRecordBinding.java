/*
 * Holds the usage record screen's progress view.
 */
package app.module;

import android.view.View;

/**
 * Views of the usage record screen: the loading indicator above the list.
 */
public class UsageRecordBinding {
    public final View progress;

    public UsageRecordBinding(View progress) {
        this.progress = progress;
    }
}

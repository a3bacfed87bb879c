/*
 * Passes the progress view straight to the superclass and adds nothing of its own.
 */
package records;

import android.view.View;

/**
 * The usage record screen's views under the name the records list uses; app.module.UsageRecordBinding holds them.
 */
public final class UsageRecordBinding extends app.module.UsageRecordBinding {
    public UsageRecordBinding(View progress) {
        super(progress);
    }
}

// Stand-in for AndroidX Core's TaskStackBuilder: a back stack of intents started together.
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class TaskStackBuilder {
    public final ArrayList<Intent> mIntents = new ArrayList<>();
    public final Context mSourceContext;

    public TaskStackBuilder(Context context) {
        this.mSourceContext = context;
    }

    // The manifest parents of target, outermost first.
    public void addParentStack(ComponentName target) {
        int insertAt = mIntents.size();
        try {
            ComponentName current = target;
            while (current != null) {
                // Only parentActivityName is read, not the PARENT_ACTIVITY meta-data that AndroidX
                // also checks.
                ActivityInfo info = mSourceContext.getPackageManager().getActivityInfo(current, 0);
                if (info.parentActivityName == null) {
                    break;
                }
                current = new ComponentName(mSourceContext, info.parentActivityName);
                mIntents.add(insertAt, new Intent().setComponent(current));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void startActivities() {
        if (mIntents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intents = mIntents.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        mSourceContext.startActivities(intents);
    }
}

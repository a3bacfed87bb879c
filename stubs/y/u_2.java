// Stand-in for AndroidX Core's TaskStackBuilder: a back stack of intents started together.
package y;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class u_2 {
    public final ArrayList<Intent> m = new ArrayList<>();
    public final Context n;

    public u_2(Context context) {
        this.n = context;
    }

    // addParentStack: the manifest parents of target, outermost first
    public void a(ComponentName target) {
        int insertAt = m.size();
        try {
            ComponentName current = target;
            while (current != null) {
                ActivityInfo info = n.getPackageManager().getActivityInfo(current, 0);
                if (info.parentActivityName == null) {
                    break;
                }
                current = new ComponentName(n, info.parentActivityName);
                m.add(insertAt, new Intent().setComponent(current));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // startActivities
    public void b() {
        if (m.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intents = m.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        n.startActivities(intents);
    }
}

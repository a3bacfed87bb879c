// Stand-in for Hilt's generated view-model component builder: it reaches the singleton and retained components; no @HiltViewModel class of its keys is in this build, so its map is empty.
package r;

import java.util.Collections;
import java.util.Map;

import app.ui3.ActivityRetainedComponentImpl;
import app.ui3.SingletonComponentImpl;

public final class d_2 implements c7.a_2 {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final int kind;

    public d_2(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl, int kind) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.kind = kind;
    }

    @Override
    public Map a() {
        return Collections.emptyMap();
    }
}

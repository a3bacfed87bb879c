// Stand-in for AndroidX Fragment's transition info: the transition effect of one operation.
package androidx.fragment.app;

public class i_2 extends app.task.EffectInfo {
    public i_2(r1_2 operation) {
        super(operation);
    }
}

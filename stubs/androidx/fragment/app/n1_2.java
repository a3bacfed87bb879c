// Stand-in for AndroidX Fragment's view-model owner producer: kind 1, as viewModels() uses it, gives the fragment itself.
package androidx.fragment.app;

public final class n1_2 implements f8.a_2 {
    public final b0_2 fragment;

    public n1_2(int kind, b0_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object d() {
        return fragment;
    }
}

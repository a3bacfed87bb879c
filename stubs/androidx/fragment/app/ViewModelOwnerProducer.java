// Stand-in for AndroidX Fragment's view-model owner producer: kind 1, as viewModels() uses it, gives the fragment itself.
package androidx.fragment.app;

public final class ViewModelOwnerProducer implements functions.Function0 {
    public final Fragment fragment;

    public ViewModelOwnerProducer(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}

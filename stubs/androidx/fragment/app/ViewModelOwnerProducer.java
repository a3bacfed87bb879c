// Stand-in for AndroidX Fragment's view-model owner producer: kind 1, as viewModels() uses it, gives the fragment itself.
package androidx.fragment.app;

public final class ViewModelOwnerProducer implements f8.a_2 {
    public final Fragment fragment;

    public ViewModelOwnerProducer(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object d() {
        return fragment;
    }
}

// Stand-in for AndroidX Navigation's FragmentNavigator.Destination: a screen shown as a fragment of its class.
package app.navigation;

public final class FragmentDestination extends Destination {
    public final Class<? extends androidx.fragment.app.b0_2> fragmentClass;

    public FragmentDestination(int id, Class<? extends androidx.fragment.app.b0_2> fragmentClass) {
        super(id);
        this.fragmentClass = fragmentClass;
    }
}

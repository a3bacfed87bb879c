// Stand-in for Hilt's DefaultViewModelFactories: the outer type of its ActivityEntryPoint and InternalFactoryFactory.
package dagger.hilt.android.internal.lifecycle;

public final class DefaultViewModelFactories {

    // Stand-in for Hilt's InternalFactoryFactory: the Hilt view-model keys with the builder of the view-model component.
    public static final class InternalFactoryFactory {
        // The component builder; the keys go to the factory on their own
        public final Object viewModelComponentBuilder;

        public InternalFactoryFactory(Object keys, Object componentBuilder, int kind) {
            this.viewModelComponentBuilder = componentBuilder;
        }
    }

    // Stand-in for Hilt's activity entry point marker: the generated components implement it.
    public interface ActivityEntryPoint {
    }
}

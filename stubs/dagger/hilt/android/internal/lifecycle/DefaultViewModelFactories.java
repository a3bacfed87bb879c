// Stand-in for Hilt's DefaultViewModelFactories: the outer type of its ActivityEntryPoint and InternalFactoryFactory.
package dagger.hilt.android.internal.lifecycle;

public final class DefaultViewModelFactories {

    // Stand-in for Hilt's InternalFactoryFactory: keeps the view-model component builder; the keys go to the factory on their own.
    public static final class InternalFactoryFactory {
        public final Object viewModelComponentBuilder;

        public InternalFactoryFactory(Object keys, Object componentBuilder, int kind) {
            this.viewModelComponentBuilder = componentBuilder;
        }
    }

    // Stand-in for Hilt's activity entry point marker: the generated components implement it.
    public interface ActivityEntryPoint {
    }
}

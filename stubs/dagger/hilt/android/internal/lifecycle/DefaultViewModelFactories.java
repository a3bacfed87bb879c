// Stand-in for Hilt's DefaultViewModelFactories: only its nested types.
package dagger.hilt.android.internal.lifecycle;

public final class DefaultViewModelFactories {

    // Stand-in for Hilt's InternalFactoryFactory: keeps only the view-model component builder.
    public static final class InternalFactoryFactory {
        public final Object viewModelComponentBuilder;

        public InternalFactoryFactory(Object keys, Object componentBuilder, int kind) {
            this.viewModelComponentBuilder = componentBuilder;
        }
    }

    // Stand-in for Hilt's ActivityEntryPoint: an empty marker.
    public interface ActivityEntryPoint {
    }
}

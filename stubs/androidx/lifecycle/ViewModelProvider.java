// Stand-in for AndroidX Lifecycle's ViewModelProvider: holds Factory.
package androidx.lifecycle;

public class ViewModelProvider {

    // Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
    public interface Factory {
        /**
         * Abstract here; AndroidX gives it a default that throws UnsupportedOperationException.
         */
        ViewModel create(Class modelClass);

        // A factory that needs no extras ignores them.
        default ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
            return create(modelClass);
        }
    }
}

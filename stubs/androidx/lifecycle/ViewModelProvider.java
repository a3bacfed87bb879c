// Stand-in for AndroidX Lifecycle's ViewModelProvider: the outer type of its Factory.
package androidx.lifecycle;

public class ViewModelProvider {

    // Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
    public interface Factory {
        // create
        ViewModel create(Class modelClass);

        // create(modelClass, extras): a factory that needs no extras ignores them
        default ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
            return create(modelClass);
        }
    }
}

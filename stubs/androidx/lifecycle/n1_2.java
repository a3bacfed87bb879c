// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface n1_2 {
    // create
    j1_2 a(Class modelClass);

    // create(modelClass, extras): a factory that needs no extras ignores them
    default j1_2 a(Class modelClass, a1.c_2 extras) {
        return a(modelClass);
    }
}

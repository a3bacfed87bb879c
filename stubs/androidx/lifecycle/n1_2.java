// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface n1_2 {
    // create
    j1_2 a(Class modelClass);
}

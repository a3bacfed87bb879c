// Stand-in for AndroidX Lifecycle's ViewModelLazy: on first use, takes the view model of the class from the supplied store, creating it with the supplied factory and extras.
package androidx.lifecycle;

import app.media.util.ClassBinding;

public final class k1_2 implements v7.c_2 {
    public final ClassBinding viewModelClass;
    public final f8.a_2 storeProducer;
    public final f8.a_2 factoryProducer;
    public final f8.a_2 extrasProducer;
    public j1_2 cached;

    public k1_2(ClassBinding viewModelClass, f8.a_2 storeProducer, f8.a_2 factoryProducer, f8.a_2 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            q1_2 store = (q1_2) storeProducer.d();
            Class modelClass = viewModelClass.getJavaClass();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            j1_2 viewModel = store.map.get(key);
            if (!modelClass.isInstance(viewModel)) {
                viewModel = ((n1_2) factoryProducer.d()).a(modelClass, (a1.c_2) extrasProducer.d());
                store.map.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}

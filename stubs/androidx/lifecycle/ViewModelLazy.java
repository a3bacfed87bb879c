// Stand-in for AndroidX Lifecycle's ViewModelLazy: on first use, takes the view model of the class from the supplied store, creating it with the supplied factory and extras.
package androidx.lifecycle;

import app.media.util.ClassBinding;

public final class ViewModelLazy implements v7.c_2 {
    public final ClassBinding viewModelClass;
    public final f8.a_2 storeProducer;
    public final f8.a_2 factoryProducer;
    public final f8.a_2 extrasProducer;
    public ViewModel cached;

    public ViewModelLazy(ClassBinding viewModelClass, f8.a_2 storeProducer, f8.a_2 factoryProducer, f8.a_2 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.d();
            Class modelClass = viewModelClass.getJavaClass();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            ViewModel viewModel = store.map.get(key);
            if (!modelClass.isInstance(viewModel)) {
                viewModel = ((ViewModelProvider.Factory) factoryProducer.d()).create(modelClass, (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.d());
                store.map.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}

// Stand-in for AndroidX Lifecycle's ViewModelLazy.
package androidx.lifecycle;

import app.media.util.ClassBinding;
import functions.Function0;

public final class ViewModelLazy implements app.result.LazyValue {
    public final ClassBinding viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    public ViewModel cached;

    public ViewModelLazy(ClassBinding viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            Class modelClass = viewModelClass.getJavaClass();
            // A class with no canonical name, such as a local or anonymous one, gets a key ending
            // in null here, while AndroidX throws IllegalArgumentException for it.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            ViewModel viewModel = store.map.get(key);
            if (!modelClass.isInstance(viewModel)) {
                viewModel = ((ViewModelProvider.Factory) factoryProducer.invoke()).create(modelClass, (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke());
                store.map.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}

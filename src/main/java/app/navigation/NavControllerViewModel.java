/*
 * Keeps ViewModelStore instances under string keys. When the ViewModel is cleared it clears every
 * store and empties the map, and its toString lists the keys.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModelFactory;

import androidx.navigation.NavViewModelStoreProvider;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements NavViewModelStoreProvider {
    public static final NavControllerViewModelFactory FACTORY = new NavControllerViewModelFactory(1);

    /**
     * Insertion-ordered, so toString lists keys in the order they were added.
     */
    public final LinkedHashMap stores = new LinkedHashMap();

    @Override
    public final void onCleared() {
       Iterator iterator = this.stores.values().iterator();

       while(iterator.hasNext()) {
          ((ViewModelStore)iterator.next()).clear();
       }

       this.stores.clear();
    }

    @Override
    public String toString() {
       StringBuilder builder = new StringBuilder("NavControllerViewModel{");
       // Uses the identity hash in hex, giving for example NavControllerViewModel{1b6d3586}
       // ViewModelStores (a, b).
       builder.append(Integer.toHexString(System.identityHashCode(this)));
       builder.append("} ViewModelStores (");
       Iterator keys = this.stores.keySet().iterator();

       while(keys.hasNext()) {
          String key = (String)keys.next();
          builder.append(key);
          if (keys.hasNext()) {
             builder.append(", ");
          }
       }

       builder.append(')');
       return builder.toString();
    }
}

// Stand-in for AndroidX Lifecycle's CreationExtras: extra values handed to a view-model factory.
package a1;

import java.util.LinkedHashMap;

public class c_2 {
    public final LinkedHashMap map = new LinkedHashMap();
}

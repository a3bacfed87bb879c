// Stand-in for a library's group of tagged items.
package tags;

import java.util.List;

public final class ItemGroup {
    public final List items;

    public ItemGroup(List items) {
        this.items = items;
    }
}

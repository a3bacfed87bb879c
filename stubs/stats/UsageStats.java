// Stand-in for a usage statistics table: a value per package key.
package stats;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UsageStats {
    public final Map values = new LinkedHashMap();

    public Map values() {
        return values;
    }
}

// Stand-in for a library's default configuration: the one shared instance.
package kotlinx.coroutines;

public final class DefaultConfig implements Config {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}

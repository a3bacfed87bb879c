// Stand-in for a library's configuration type.
package kotlinx.coroutines;

public interface Config {
}

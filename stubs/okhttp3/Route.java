// Stand-in for a library's change listener, kept in a listener set.
package okhttp3;

public interface Route {
}

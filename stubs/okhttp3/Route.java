// Stand-in for OkHttp's Route: an opaque entry of the failed-route set.
package okhttp3;

public interface Route {
}

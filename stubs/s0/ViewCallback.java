// Stand-in for a Material callback type that a navigation view is handed to.
package s0;

public interface ViewCallback {
}

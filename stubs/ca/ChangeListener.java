// Stand-in for a library's change listener, kept in a listener set.
package ca;

public interface ChangeListener {
}

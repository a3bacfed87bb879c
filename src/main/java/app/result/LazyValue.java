/*
 * Single-method access to a lazily made value.
 */
package app.result;

/** A value computed on first use and kept afterwards. */
public interface LazyValue {
    Object getValue();
}

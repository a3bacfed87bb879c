// Stand-in for a library's item type, handed to an OptionalTransform.
package transform;

public interface Item {
}

// Stand-in for a library's item type, handed to a Transform.
package transform;

public interface Item {
}

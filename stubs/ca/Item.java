// Stand-in for a library's item type, handed to a Transform.
package ca;

public interface Item {
}

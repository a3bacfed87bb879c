// Stand-in for a library's item that carries tag names, or null for none.
package tags;

public interface TaggedItem {
    Iterable getTags();
}

// Stand-in for a library's item that carries tag names, or null for none.
package p9;

public interface TaggedItem {
    Iterable getTags();
}

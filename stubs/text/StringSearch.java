// Stand-in for Kotlin's CharSequence.indexOf(char) with its defaults mask: the first index of a character from a start index.
package text;

public final class StringSearch {
    private StringSearch() {
    }

    /** mask tells which Kotlin defaults were taken; the search itself is case-sensitive. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return text.toString().indexOf(c, startIndex);
    }
}

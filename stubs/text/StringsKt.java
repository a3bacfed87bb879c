// Stand-in for Kotlin's StringsKt: contains and indexOf only.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        String s = text.toString();
        String o = other.toString();
        for (int i = 0; i + o.length() <= s.length(); i++) {
            if (s.regionMatches(ignoreCase, i, o, 0, o.length())) {
                return true;
            }
        }
        return false;
    }

    /** mask tells which Kotlin defaults were taken; the search itself is case-sensitive. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return text.toString().indexOf(c, startIndex);
    }
}

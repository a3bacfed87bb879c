// Stand-in for Kotlin's StringsKt: text search helpers.
package o8;

public final class d_2 {
    private d_2() {
    }

    // contains(other, ignoreCase)
    public static boolean b1(CharSequence text, CharSequence other, boolean ignoreCase) {
        String s = text.toString();
        String o = other.toString();
        for (int i = 0; i + o.length() <= s.length(); i++) {
            if (s.regionMatches(ignoreCase, i, o, 0, o.length())) {
                return true;
            }
        }
        return false;
    }
}

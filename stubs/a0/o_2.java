// Stand-in for Kotlin's helpers that the build merged under one name: string building and a null check.
package a0;

public final class o_2 {
    private o_2() {
    }

    public static StringBuilder n(String before, int value, String after) {
        return new StringBuilder().append(before).append(value).append(after);
    }

    public static void r(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

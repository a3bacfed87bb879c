// Stand-in for two Kotlin helpers in one class: string building and a null check.
package app.media.util;

public final class CheckSupport {
    private CheckSupport() {
    }

    public static StringBuilder stringBuilderOf(String before, int value, String after) {
        return new StringBuilder().append(before).append(value).append(after);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

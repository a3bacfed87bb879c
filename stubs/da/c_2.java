// Stand-in for OkHttp's internal utilities: the IP-address pattern and the delimiter search its callers use.
package da;

import java.util.regex.Pattern;

public final class c_2 {
    /** A host made of digits and dots (IPv4), or one holding a colon among hex digits (IPv6). */
    public static final Pattern k = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private c_2() {
    }

    /** Index of the first character in [start, end) of text that is one of delimiters, else end. */
    public static int g(int start, int end, String text, String delimiters) {
        for (int i = start; i < end; i++) {
            if (delimiters.indexOf(text.charAt(i)) != -1) {
                return i;
            }
        }
        return end;
    }
}

// Stand-in for OkHttp's internal utilities: the IP-address pattern and the delimiter search its callers use.
package okhttp3.internal;

import java.util.regex.Pattern;

public final class Util {
    /** A host made of digits and dots (IPv4), or one holding a colon among hex digits (IPv6). */
    public static final Pattern VERIFY_AS_IP_ADDRESS = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private Util() {
    }

    public static int delimiterOffset(int start, int end, String text, String delimiters) {
        for (int i = start; i < end; i++) {
            if (delimiters.indexOf(text.charAt(i)) != -1) {
                return i;
            }
        }
        return end;
    }
}

/*
 * Orders strings such as version numbers by splitting both into tokens with tokenAt and comparing
 * the tokens pair by pair. Digit runs are compared by numeric value and other tokens with the
 * default-locale Collator. The first unequal pair decides, and a string that runs out of tokens
 * first sorts earlier.
 */
package app.ui;

import java.math.BigInteger;
import java.text.Collator;
import java.util.Comparator;

public final class VersionComparator implements Comparator<String> {
    public static final Collator COLLATOR = Collator.getInstance();

    /**
     * Returns the token at pos: a single '.' or ' ', a run of digits or a run of other characters;
     * null at the end of the string.
     */
    public static String tokenAt(int pos, String version) {
        String token;
        // A position equal to the length marks the end. Callers advance by whole token lengths, so
        // the position never goes past it.
        if (pos == version.length()) {
            token = null;
        } else {
            char ch = version.charAt(pos);
            if (ch == '.' || ch == ' ') {
                token = version.substring(pos, pos + 1);
            } else if (ch >= '0' && ch <= '9') {
                int i;
                for (i = pos + 1; i < version.length(); ++i) {
                    ch = version.charAt(i);
                    if (ch < '0' || ch > '9') {
                        break;
                    }
                }
                token = version.substring(pos, i);
            } else {
                int i;
                for (i = pos + 1; i < version.length(); ++i) {
                    ch = version.charAt(i);
                    // A non-digit run stops at a separator or a digit, so "beta2" splits into
                    // "beta" and "2".
                    if (ch == '.' || ch == ' ' || ch >= '0' && ch <= '9') {
                        break;
                    }
                }
                token = version.substring(pos, i);
            }
        }

        return token;
    }

    /**
     * Compares two strings token by token; numeric tokens are compared by value.
     */
    public static int compareVersions(String s1, String s2) {
        int i1 = 0, i2 = 0, res = 0;

        // Compare each token until the tokens differ.
        for (; ; ) {
            String t1 = tokenAt(i1, s1);
            String t2 = tokenAt(i2, s2);

            if (t1 == null && t2 == null) {
                break;
            } else if (t1 == null) {
                // A string whose tokens are a prefix of the other's sorts first, e.g. 1.2 before
                // 1.2.1.
                return -1;
            } else if (t2 == null) {
                return 1;
            }

            i1 += t1.length();
            i2 += t2.length();

            char c1 = t1.charAt(0);
            char c2 = t2.charAt(0);
            if (c1 >= '0' && c1 <= '9' && c2 >= '0' && c2 <= '9') {
                BigInteger n1 = new BigInteger(t1);
                BigInteger n2 = new BigInteger(t2);
                // BigInteger handles digit runs of any length without overflow. For example,
                // "1.10" against "1.9" compares 10 with 9, so 1.10 sorts after.
                res = n1.compareTo(n2);
                if (res == 0) {
                    // Equal values of different length differ only in leading zeros. The shorter
                    // sorts first, e.g. 7 before 007, so distinct strings never compare as equal
                    // on this token.
                    res = Integer.compare(t1.length(), t2.length());
                }
            } else {
                // Mixed pairs, such as a digit run against '.', also go to the Collator.
                res = COLLATOR.compare(t1, t2);
            }

            if (res != 0) {
                break;
            }
        }
        return res;
    }

    @Override
    public final int compare(String version1, String version2) {
        return compareVersions(version1, version2);
    }
}

// Stand-in for HiddenApiBypass: keeps the hidden-API exemption prefixes; the runtime's exemption call itself is not made here.
package org.lsposed.hiddenapibypass;

import java.util.HashSet;

public final class i_2 {
    // Every prefix asked for so far
    public static final HashSet f = new HashSet();
    // The exemptions in force: the set last passed to b
    public static String[] applied = new String[0];

    private i_2() {
    }

    // setHiddenApiExemptions
    public static boolean b(String... exemptions) {
        applied = exemptions.clone();
        return true;
    }
}

// Stand-in for HiddenApiBypass: keeps the hidden-API exemption prefixes; the runtime's exemption call itself is not made here.
package org.lsposed.hiddenapibypass;

import java.util.HashSet;

public final class HiddenApiBypass {
    // Every prefix asked for so far
    public static final HashSet signaturePrefixes = new HashSet();
    // The exemptions in force: the set last passed to setHiddenApiExemptions
    public static String[] applied = new String[0];

    private HiddenApiBypass() {
    }

    public static boolean setHiddenApiExemptions(String... exemptions) {
        applied = exemptions.clone();
        // Always true; the library reports the runtime call's success.
        return true;
    }
}

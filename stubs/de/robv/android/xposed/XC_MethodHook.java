// Stand-in for the Xposed framework's method hook: carries the hooked call's details to the hook code.
package de.robv.android.xposed;

import java.lang.reflect.Member;

public abstract class XC_MethodHook {

    /** The hooked method and the object it was called on. */
    public static class MethodHookParam {
        public Member method;
        public Object thisObject;
    }
}

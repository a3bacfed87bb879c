// Stand-in for the hook code that the Xposed framework calls back: it runs on the hooked call before the helpers read from it.
package de.robv.android.xposed;

public interface BeforeHookCallback {
    void onHook(XC_MethodHook.MethodHookParam param);
}

// Stand-in for AndroidX's Openable: a layout that opens and closes, such as a drawer.
package androidx.customview.widget;

public interface Openable {
}

// Stand-in for AndroidX's Openable: no members here.
package androidx.customview.widget;

/**
 * Empty here, unlike AndroidX's Openable, which declares isOpen, open and close.
 */
public interface Openable {
}

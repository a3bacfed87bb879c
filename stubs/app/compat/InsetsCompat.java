// Stand-in for AndroidX's ViewCompat under another name: the helpers are i0.ViewLayoutCompat's.
package app.compat;

import i0.ViewLayoutCompat;

public final class InsetsCompat extends ViewLayoutCompat {
}

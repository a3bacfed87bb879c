// Stand-in for a Compose source the build merged under this name: only its presence is checked.
package androidx.room;

public final class AutoCloser {
}

// Stand-in for AndroidX's Openable: a layout that opens and closes, such as a drawer.
package q0;

public interface OpenableLayout {
}

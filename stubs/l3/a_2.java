// Stand-in for a Compose source the build merged under this name: only its presence is checked.
package l3;

public final class a_2 {
}

// Stand-in for Hilt's retained lifecycle: one per retained component, made by its provider.
package d7;

public final class g_2 {
}

// Stand-in for AndroidX Lifecycle's CreationExtras.Empty: the extras of an owner that has none.
package a1;

public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();
}

// Stand-in for Kotlin's Ref.BooleanRef: a boolean a lambda can write back to its caller.
package g8;

public final class l_2 {
    public boolean m;
}

// Stand-in for Kotlin's Ref.IntRef: an int a lambda can write back to its caller.
package g8;

public final class m_2 {
    public int m;
}

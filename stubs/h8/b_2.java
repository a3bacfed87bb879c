// Stand-in for Kotlin's KMutableCollection marker: a collection declared mutable.
package h8;

public interface b_2 extends a_2 {
}

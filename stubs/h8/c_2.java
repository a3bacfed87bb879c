// Stand-in for Kotlin's KMutableMap marker: a map declared mutable.
package h8;

public interface c_2 extends a_2 {
}

// Stand-in for Kotlin's runtime Function3: the marker of a function of three arguments.
package f8;

public interface q_2 extends v7.a_2 {
}

// Stand-in for Kotlin's runtime Function4: the marker of a function of four arguments.
package f8;

public interface r_2 extends v7.a_2 {
}

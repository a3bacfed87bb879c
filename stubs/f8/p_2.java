// Stand-in for Kotlin's runtime Function2: a function of two arguments, invoked through l().
package f8;

public interface p_2 extends v7.a_2 {
    Object l(Object p1, Object p2);
}

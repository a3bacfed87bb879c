// Stand-in for Kotlin's runtime Function1: a function of one argument, invoked through b().
package f8;

public interface l_2 extends v7.a_2 {
    Object b(Object p1);
}

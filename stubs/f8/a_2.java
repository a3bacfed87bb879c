// Stand-in for Kotlin's runtime Function0: a function of no arguments, invoked through d().
package f8;

public interface a_2 extends v7.a_2 {
    Object d();
}

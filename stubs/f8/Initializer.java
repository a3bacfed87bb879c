// Stand-in for Kotlin's runtime Function0 as lazy values take it: the computation, run through invoke().
package f8;

public interface Initializer extends v7.a_2 {
    Object invoke();
}

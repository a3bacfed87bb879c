// Stand-in for Kotlin's runtime Function1: a function of one argument, invoked through b().
package functions;

public interface Function1 extends app.result.Function {
    Object invoke(Object p1);
}

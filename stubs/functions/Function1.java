// Stand-in for Kotlin's Function1: a function of one argument.
package functions;

public interface Function1 extends app.result.Function {
    Object invoke(Object p1);
}

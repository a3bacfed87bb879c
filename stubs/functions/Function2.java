// Stand-in for Kotlin's Function2: a function of two arguments.
package functions;

public interface Function2 extends app.result.Function {
    Object invoke(Object p1, Object p2);
}

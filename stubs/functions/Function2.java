// Stand-in for Kotlin's Function2.
package functions;

public interface Function2 extends app.result.Function {
    Object invoke(Object p1, Object p2);
}

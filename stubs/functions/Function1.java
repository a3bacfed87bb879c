// Stand-in for Kotlin's Function1.
package functions;

public interface Function1 extends app.result.Function {
    Object invoke(Object p1);
}

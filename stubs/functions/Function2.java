// Stand-in for Kotlin's runtime Function2: a function of two arguments, invoked through l().
package functions;

public interface Function2 extends app.result.Function {
    Object invoke(Object p1, Object p2);
}

// Stand-in for Kotlin's runtime Function0: a function of no arguments, invoked through d().
package functions;

public interface Function0 extends app.result.Function {
    Object invoke();
}

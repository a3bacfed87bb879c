// Stand-in for Kotlin's Function3: no invoke.
package functions;

public interface Function3 extends app.result.Function {
}

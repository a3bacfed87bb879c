// Stand-in for Kotlin's Function4: no invoke.
package functions;

public interface Function4 extends app.result.Function {
}

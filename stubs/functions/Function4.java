// Stand-in for Kotlin's Function4: the marker of a function of four arguments.
package functions;

public interface Function4 extends app.result.Function {
}

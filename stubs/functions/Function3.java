// Stand-in for Kotlin's Function3: the marker of a function of three arguments.
package functions;

public interface Function3 extends app.result.Function {
}

// Stand-in for Kotlin's runtime Function marker: every function object implements it.
package v7;

public interface a_2 extends app.result.Function {
}

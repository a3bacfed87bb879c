// Stand-in for Kotlin's runtime Lazy: a value computed on first use.
package v7;

public interface c_2 extends app.result.LazyValue {
}

/*
 * Lets callers read a function object's parameter count.
 */
package app.media.util;

/** A function object that reports its arity. */
public interface FunctionWithArity extends app.result.Function {
    int arity();
}

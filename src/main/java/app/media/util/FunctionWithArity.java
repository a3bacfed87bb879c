package app.media.util;

/** A function object that reports its arity through e(). */
public interface FunctionWithArity extends app.result.Function {
    int arity();
}
